/*
 * Acts as the widget form of a surface context: almost every callback is passed, together with
 * this object, to static helpers (PluginDispatcher, SurfaceAccessor, LifecycleDispatcher,
 * MapEventDispatcher), which hold the real behaviour. Only application creation does work here: it
 * copies the configured window id and max frame count into the turbo config, then sets the widget
 * cover variable to 1. The cover plugin is attached through getCoverPresenter, and only for the
 * OnApplicationInitiated event while the widgetCover setting is on.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.autonavi.eaglet.surfacemng.Adapter;
import com.autonavi.eaglet.surfacemng.cfg.Config;
import com.autonavi.eaglet.surfacemng.cfg.VarBuilder;

public class SurfaceManagerWidget implements SurfaceContext {
    // Copies the configured window id and max frame count into the turbo config, when set.
    public final void configureTurbo() {
        // Logs the current values, or "none" when a key is absent, so that this line and the one
        // after the writes show what changed.
        debugLog("origin wndId=" + Adapter.TurboConfig().getValue(Config.widgetWndId.key, "none") + ", maxFrame=" + Adapter.TurboConfig().getValue(Config.widgetCoverMaxFrame.key, "none"));
        String wndId = Config.widgetWndId.getString();
        int maxFrame = Config.widgetCoverMaxFrame.getInt();
        // A null or empty window id leaves the existing turbo value unchanged.
        if (wndId != null && wndId.length() > 0) {
            Adapter.TurboConfig().setValue(Config.widgetWndId.key, wndId);
        }
        // Only a positive count is stored. For example, 30 is written as "30", while 0 or a
        // negative value keeps whatever was already set.
        if (maxFrame > 0) {
            Adapter.TurboConfig().setValue(Config.widgetCoverMaxFrame.key, String.valueOf(maxFrame));
        }
        debugLog("get new wndId=" + Adapter.TurboConfig().getValue(Config.widgetWndId.key, "none") + ", maxFrame=" + Adapter.TurboConfig().getValue(Config.widgetCoverMaxFrame.key, "none"));
    }

    /**
     * Supplied by SurfaceAccessor, and used by tryAttachPlugin to attach the cover plugin.
     */
    @Override
    public CoverPresenter getCoverPresenter() {
        return SurfaceAccessor.getSurfaceDelegate(this);
    }

    @Override
    public void setSurfaceVisible(boolean show) {
        PluginDispatcher.setSurfaceVisible(this, show);
    }

    @Override
    public View getHostView() {
        return SurfaceAccessor.getHostView(this);
    }

    @Override
    public void setRenderEnabled(boolean enabled) {
        PluginDispatcher.setRenderEnabled(this, enabled);
    }

    @Override
    public Handler getMainHandler() {
        return SurfaceAccessor.getMainHandler(this);
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        PluginDispatcher.setTouchEnabled(this, enabled);
    }

    @Override
    public PluginStatus getSurfaceHolder() {
        return SurfaceAccessor.getSurfaceHolder(this);
    }

    @Override
    public void setSurfaceEnabled(boolean enabled) {
        PluginDispatcher.setSurfaceEnabled(this, enabled);
    }

    @Override
    public void debugLog(String location) {
        SurfaceAccessor.logDebug(this, location);
    }

    @Override
    public void resetSurface() {
        PluginDispatcher.resetSurface(this);
    }

    @Override
    public void detachSurface() {
        PluginDispatcher.detachSurface(this);
    }

    @Override
    public String getName() {
        // A fixed string that does not come from the class name.
        return "SurfaceViewManagerWidget";
    }

    @Override
    public void releaseSurface() {
        PluginDispatcher.releaseSurface(this);
    }

    @Override
    public Lifecycle getSurfaceConfig() {
        return SurfaceAccessor.getSurfaceConfig(this);
    }

    @Override
    public MapSurface getSurfaceManager() {
        return SurfaceAccessor.getSurfaceManager(this);
    }

    @Override
    public void refreshSurface() {
        PluginDispatcher.refreshSurface(this);
    }

    @Override
    public void initSurface() {
        PluginDispatcher.initSurface(this);
    }

    @Override
    public ActivityState getSurfaceCallback() {
        return SurfaceAccessor.getSurfaceCallback(this);
    }

    /**
     * Sets the cover variable to 1 on every call, whatever value Config.widgetCover holds.
     */
    public final void setCoverVariable() {
        VarBuilder.setEagletVariable(Config.widgetCover.key, 1);
    }

    @Override
    public void onActivityCreated() {
        LifecycleDispatcher.onActivityCreated(this);
    }

    @Override
    public void onActivityDestroyed() {
        LifecycleDispatcher.onActivityDestroyed(this);
    }

    @Override
    public void onActivityPaused() {
        LifecycleDispatcher.onActivityPaused(this);
    }

    @Override
    public void onActivityResumed() {
        LifecycleDispatcher.onActivityResumed(this);
    }

    @Override
    public void onActivityStarted() {
        LifecycleDispatcher.onActivityStarted(this);
    }

    @Override
    public void onActivityStopped() {
        LifecycleDispatcher.onActivityStopped(this);
    }

    /**
     * Runs the turbo config copy first and then the cover variable, both on every call; the
     * context argument is not used.
     */
    @Override
    public void onApplicationCreated(Context context) {
        configureTurbo();
        setCoverVariable();
    }

    @Override
    public void onCoverVisibleChange(boolean isVisible) {
        PluginDispatcher.onCoverVisibleChange(this, isVisible);
    }

    @Override
    public void onMapCreated() {
        MapEventDispatcher.onMapCreated(this);
    }

    @Override
    public void onMapDestroyed() {
        MapEventDispatcher.onMapDestroyed(this);
    }

    @Override
    public void onMapRedrawNeeded() {
        MapEventDispatcher.onMapRedrawNeeded(this);
    }

    @Override
    public void onMapSizeChanged(int width, int height) {
        MapEventDispatcher.onMapSizeChanged(this, width, height);
    }

    @Override
    public void onUICreated() {
        MapEventDispatcher.onUICreated(this);
    }

    @Override
    public void onUIDestroyed() {
        MapEventDispatcher.onUIDestroyed(this);
    }

    @Override
    public void onUISizeChanged(int width, int height) {
        MapEventDispatcher.onUISizeChanged(this, width, height);
    }

    @Override
    public void onUiTouched(View source, MotionEvent event) {
        LifecycleDispatcher.onUiTouched(this, source, event);
    }

    @Override
    public void onViewInflated() {
        LifecycleDispatcher.onViewInflated(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus, Lifecycle.RenderStatus state) {
        PluginDispatcher.onWindowFocusChanged(this, hasFocus, state);
    }

    @Override
    public void tryAttachPlugin(ActivityState.ActivityEvent event) {
        // The event check comes first, so the widgetCover setting is read only for
        // OnApplicationInitiated; any other event, or the setting being off, does nothing.
        boolean shouldAttach = ActivityState.ActivityEvent.OnApplicationInitiated == event && Config.widgetCover.getBoolean();
        if (shouldAttach) {
            // Attaches on every qualifying call, because nothing here records an earlier attach.
            getCoverPresenter().attachPlugin(this);
        }
    }
}
