/*
 * Owns the surface plugins and fans every lifecycle, map, UI and navigation event out to those
 * currently attached. The constructor instantiates each plugin class once by reflection, in a
 * fixed order, into a declared list; two of them are added only on newer SDK levels. A plugin
 * receives events only while it is in the attached list, which attachPlugin and detachPlugin keep
 * free of duplicates. Some events first give every declared plugin that is not yet attached a
 * chance to attach through tryAttachPlugin, then dispatch. A plugin that attaches during that
 * attempt therefore also gets the same event.
 */
package com.autonavi.eaglet.surfacemng;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import com.autonavi.eaglet.surfacemng.cfg.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AttachCondition;
import unnamed.AttachablePlugin;
import unnamed.BasicSurfacePlugin;
import unnamed.CommonSurfacePlugin;
import unnamed.CoverController2;
import unnamed.CoverPresenter;
import unnamed.DefaultSurfacePlugin;
import unnamed.DummySurfaceViewManager;
import unnamed.Lifecycle;
import unnamed.LoadingPerformanceMonitor;
import unnamed.PluginUtils;
import unnamed.SplashSurfaceManager;
import unnamed.SurfaceContext;
import unnamed.SurfaceManagerWidget;
import unnamed.SurfaceViewBlendManager;
import unnamed.SurfaceViewFence;

@Keep
public class PluginManager implements CoverPresenter {
    public static final String TAG = "SurfaceViewManagerPlg";
    /**
     * Filled only in the constructor; holds one instance for each declared class that could be
     * created.
     */
    public final List<SurfaceContext> mPluginsDeclared = new ArrayList<>();
    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot: a plugin attaching or detaching
     * during a callback raises no ConcurrentModificationException, and the change applies from the
     * next event on.
     */
    public final List<SurfaceContext> mPluginsAttached = new CopyOnWriteArrayList<>();

    /**
     * SplashSurfaceManager needs SDK 21 or later and SurfaceViewBlendManager SDK 24 or later; on
     * older devices they are never declared and so can never attach.
     */
    public PluginManager() {
        declarePlugin(LoadingPerformanceMonitor.class);
        if (Build.VERSION.SDK_INT >= 21) {
            declarePlugin(SplashSurfaceManager.class);
        }
        declarePlugin(SurfaceManagerWidget.class);
        declarePlugin(BasicSurfacePlugin.class);
        declarePlugin(DummySurfaceViewManager.class);
        declarePlugin(CommonSurfacePlugin.class);
        declarePlugin(DefaultSurfacePlugin.class);
        declarePlugin(CoverController2.class);
        declarePlugin(SurfaceViewFence.class);
        if (Build.VERSION.SDK_INT >= 24) {
            declarePlugin(SurfaceViewBlendManager.class);
        }
    }

    private void debugLog(String msg) {
        Config.debugLog(TAG, msg);
    }

    /**
     * newInstance needs an accessible no-argument constructor; if creation or the cast to
     * SurfaceContext throws, the stack trace is printed and that plugin is left out while
     * construction goes on.
     */
    private <T> void declarePlugin(Class<T> pluginCls) {
        try {
            mPluginsDeclared.add((SurfaceContext) pluginCls.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Lifecycle getINavigationState() {
        return Adapter.getManager().getNavigationState();
    }

    /**
     * Asks each declared plugin not yet attached to handle the event through its own
     * tryAttachPlugin; plugins already attached are skipped.
     */
    private void tryAttachPlugin(AttachCondition.ActivityEvent event) {
        for (SurfaceContext plugin : this.mPluginsDeclared) {
            if (!this.mPluginsAttached.contains((AttachablePlugin) plugin)) {
                ((AttachablePlugin) plugin).tryAttachPlugin(event);
            }
        }
    }

    /**
     * Day and night map to onDayNightChanged(true) and onDayNightChanged(false); CHILD_PAGE and
     * MAIN_PAGE likewise map to onPageChanged(true) and onPageChanged(false).
     */
    @Override
    public void AUTO_MODE_DAY() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onDayNightChanged(true);
        }
    }

    @Override
    public void AUTO_MODE_NIGHT() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onDayNightChanged(false);
        }
    }

    @Override
    public void CHILD_PAGE() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onPageChanged(true);
        }
    }

    /**
     * Entering the warning state reaches plugins as onPluginInit.
     */
    @Override
    public void ENTER_WARN() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onPluginInit();
        }
    }

    /**
     * Both of these first-draw signals are only logged; GFRAME_FIRST_DRAW is the one that triggers
     * attachment and reaches plugins.
     */
    @Override
    public void EXSCREEN_FIRST_DRAW() {
        debugLog("EXSCREEN_FIRST_DRAW");
    }

    @Override
    public void FIRST_DRAW() {
        debugLog("FIRST_DRAW");
    }

    /**
     * Attachment is attempted only when coming to the foreground, but the change itself is
     * dispatched in both directions.
     */
    @Override
    public void FOREGROUND(boolean isForeground) {
        if (isForeground) {
            tryAttachPlugin(AttachCondition.ActivityEvent.OnIndexForeground);
        }
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onIndexForegroundChanged(isForeground);
        }
    }

    @Override
    public void GFRAME_FIRST_DRAW() {
        tryAttachPlugin(AttachCondition.ActivityEvent.OnGFrameFirstDraw);
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onGFrameFirstDraw();
        }
    }

    /**
     * Only the stop of guidance reaches plugins, as onPageVisibleChanged(false); the start is just
     * logged.
     */
    @Override
    public void GUIDING_START(int n) {
        debugLog("GUIDING_START");
    }

    @Override
    public void GUIDING_STOP(int n) {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onPageVisibleChanged(false);
        }
    }

    /**
     * Only Created and Swapped are forwarded, as onPluginAttached and onMapRenderSwapped; any
     * other status is dropped.
     */
    @Override
    public void INFO_MAPRENDER_STATE(Lifecycle.RenderStatus status) {
        if (Lifecycle.RenderStatus.Created == status) {
            for (SurfaceContext plugin : mPluginsAttached) {
                plugin.onPluginAttached();
            }
        } else if (Lifecycle.RenderStatus.Swapped == status) {
            for (SurfaceContext plugin : mPluginsAttached) {
                plugin.onMapRenderSwapped();
            }
        }
    }

    @Override
    public void MAIN_PAGE() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onPageChanged(false);
        }
    }

    @Override
    public void START_FINISH() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onMapFinish();
        }
    }

    /**
     * Delegates the lookup to PluginUtils, passing this manager, and casts the result to the
     * requested type.
     */
    @Override
    public <T> T getPlugin(Class<T> pluginCls) {
        return (T) PluginUtils.findPlugin(this, pluginCls);
    }

    /**
     * The contains check keeps each plugin in the list at most once; attach order, not declaration
     * order, sets the order in which plugins receive events.
     */
    @Override
    public void attachPlugin(SurfaceContext plugin) {
        if (!mPluginsAttached.contains(plugin)) {
            mPluginsAttached.add(plugin);
            debugLog("attach " + plugin.getPluginName());
        }
    }

    @Override
    public void detachPlugin(SurfaceContext plugin) {
        if (mPluginsAttached.contains(plugin)) {
            mPluginsAttached.remove(plugin);
            debugLog("detach " + plugin.getPluginName());
        }
    }

    /**
     * Returns the live attached list itself, so later attaches and detaches show through it.
     */
    @Override
    public List<SurfaceContext> getPluginsAttached() {
        return mPluginsAttached;
    }

    /**
     * Application creation, activity creation, view inflation, coming to the foreground and the
     * first GFrame draw are the only events that attempt attachment; every other handler just
     * dispatches to plugins already attached.
     */
    @Override
    public void onActivityCreated() {
        tryAttachPlugin(AttachCondition.ActivityEvent.OnActivityCreated);
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onActivityCreated();
        }
    }

    @Override
    public void onActivityDestroyed() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onActivityDestroyed();
        }
    }

    @Override
    public void onActivityPaused() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onActivityPaused();
        }
    }

    @Override
    public void onActivityResumed() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onActivityResumed();
        }
    }

    @Override
    public void onActivityStarted() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onActivityStarted();
        }
    }

    @Override
    public void onActivityStopped() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onActivityStopped();
        }
    }

    @Override
    public void onApplicationCreated(Context context) {
        tryAttachPlugin(AttachCondition.ActivityEvent.OnApplicationInitiated);
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onApplicationCreated(context);
        }
    }

    @Override
    public void onCoverVisibleChange(boolean isVisible) {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onCoverVisibleChange(isVisible);
        }
    }

    @Override
    public void onMapCreated() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onMapCreated();
        }
    }

    /**
     * The render status is set to Destroyed before plugins are notified, so a plugin reading the
     * navigation state inside onMapDestroyed already sees Destroyed.
     */
    @Override
    public void onMapDestroyed() {
        getINavigationState().setMapRenderStatus(Lifecycle.RenderStatus.Destroyed);
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onMapDestroyed();
        }
    }

    @Override
    public void onMapRedrawNeeded() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onMapRedrawNeeded();
        }
    }

    @Override
    public void onMapSizeChanged(int width, int height) {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onMapSizeChanged(width, height);
        }
    }

    @Override
    public void onUICreated() {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onUICreated();
        }
    }

    /**
     * The index fragment check only adds a log line; plugins are notified either way.
     */
    @Override
    public void onUIDestroyed() {
        if (!getINavigationState().isIndexFragmentForeground()) {
            debugLog("onUIDestroyed isIndexFragmentForeground=false");
        }
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onUIDestroyed();
        }
    }

    @Override
    public void onUISizeChanged(int width, int height) {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onUISizeChanged(width, height);
        }
    }

    @Override
    public void onUiTouched(View view, MotionEvent event) {
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onUiTouched(view, event);
        }
    }

    @Override
    public void onViewInflated() {
        tryAttachPlugin(AttachCondition.ActivityEvent.OnViewInflated);
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onViewInflated();
        }
    }

    /**
     * The render status is supplied by the caller, which passes the navigation state's current
     * value.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus, Lifecycle.RenderStatus status) {
        debugLog("onWindowFocusChanged: " + hasFocus);
        for (SurfaceContext plugin : mPluginsAttached) {
            plugin.onWindowFocusChanged(hasFocus, status);
        }
    }
}
