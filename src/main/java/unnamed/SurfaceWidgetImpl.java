/*
 * Widget implementation for a surface-view manager that keeps no fields of its own. Nearly every
 * callback and accessor passes this instance, plus any arguments, to one of the static helpers
 * WidgetHelper, WidgetCallbacks, LifecycleHelper or MapHelper. Its own logic runs in two places.
 * At application creation, onApplicationCreated calls syncTurboConfig and then enableWidgetCover.
 * tryAttachPlugin attaches the widget to its host only at the OnApplicationInitiated stage, and
 * only when Config.widgetCover.c() returns true.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.autonavi.eaglet.surfacemng.Adapter;
import com.autonavi.eaglet.surfacemng.cfg.Config;
import com.autonavi.eaglet.surfacemng.cfg.VarBuilder;

public class SurfaceWidgetImpl implements SurfaceWidget {

    public final void enableWidgetCover() {
        // Sets the widget cover variable to 1 through VarBuilder.setEagletVariable.
        VarBuilder.setEagletVariable(Config.widgetCover.a, 1);
    }

    public final void syncTurboConfig() {
        // The two debugLog lines label TurboConfig's wndId and maxFrame before and after the
        // conditional calls, so the values can be compared in the widget log.
        debugLog("origin wndId=" + Adapter.TurboConfig().d(Config.widgetWndId.a, "none") + ", maxFrame=" + Adapter.TurboConfig().d(Config.widgetCoverMaxFrame.a, "none"));
        String wndId = Config.widgetWndId.a();
        int maxFrame = Config.widgetCoverMaxFrame.b();
        // Each TurboConfig call is skipped on its own bad value, an empty wndId or a maxFrame of 0
        // or less; for example, maxFrame 0 with wndId "w1" makes only the wndId call.
        if (!TextUtils.isEmpty(wndId)) {
            Adapter.TurboConfig().a(Config.widgetWndId.a, wndId);
        }
        if (maxFrame > 0) {
            Adapter.TurboConfig().a(Config.widgetCoverMaxFrame.a, String.valueOf(maxFrame));
        }
        debugLog("get new wndId=" + Adapter.TurboConfig().d(Config.widgetWndId.a, "none") + ", maxFrame=" + Adapter.TurboConfig().d(Config.widgetCoverMaxFrame.a, "none"));
    }
    @Override
    public WidgetHost getWidgetHost() {
        // Accessors return whatever WidgetHelper gives for this instance; the class has no fields,
        // so nothing is cached here.
        return WidgetHelper.getWidgetHost(this);
    }

    @Override
    public void onInitStateChanged(boolean forceInit) {
        // State changes and refresh requests go to WidgetCallbacks with this instance and the new
        // value passed through unchanged.
        WidgetCallbacks.onInitStateChanged(this, forceInit);
    }

    @Override
    public View getView() {
        return WidgetHelper.getView(this);
    }

    @Override
    public void onAttachStateChanged(boolean attached) {
        WidgetCallbacks.onAttachStateChanged(this, attached);
    }

    @Override
    public Handler getHandler() {
        return WidgetHelper.getHandler(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        WidgetCallbacks.onVisibilityChanged(this, visible);
    }

    @Override
    public WidgetState getWidgetState() {
        return WidgetHelper.getWidgetState(this);
    }

    @Override
    public void onStartStateChanged(boolean started) {
        WidgetCallbacks.onStartStateChanged(this, started);
    }

    @Override
    public void debugLog(String str) {
        WidgetHelper.debugLog(this, str);
    }

    @Override
    public void refreshVisibility() {
        WidgetCallbacks.refreshVisibility(this);
    }

    @Override
    public void refreshAttachState() {
        WidgetCallbacks.refreshAttachState(this);
    }

    @Override
    public String getWidgetName() {
        // A constant, the same for every instance.
        return "SurfaceViewManagerWidget";
    }

    @Override
    public void refreshStartState() {
        WidgetCallbacks.refreshStartState(this);
    }

    @Override
    public WidgetLayer getWidgetLayer() {
        return WidgetHelper.getWidgetLayer(this);
    }

    @Override
    public WidgetSize getWidgetSize() {
        return WidgetHelper.getWidgetSize(this);
    }

    @Override
    public void refreshInitState() {
        WidgetCallbacks.refreshInitState(this);
    }

    @Override
    public void refreshCoverVisibility() {
        WidgetCallbacks.refreshCoverVisibility(this);
    }

    @Override
    public WidgetListener getWidgetListener() {
        return WidgetHelper.getWidgetListener(this);
    }

    @Override
    public void onActivityCreated() {
        // Activity events carry no arguments and go to LifecycleHelper, as do onUiTouched and
        // onViewInflated.
        LifecycleHelper.onActivityCreated(this);
    }

    @Override
    public void onActivityDestroyed() {
        LifecycleHelper.onActivityDestroyed(this);
    }

    @Override
    public void onActivityPaused() {
        LifecycleHelper.onActivityPaused(this);
    }

    @Override
    public void onActivityResumed() {
        LifecycleHelper.onActivityResumed(this);
    }

    @Override
    public void onActivityStarted() {
        LifecycleHelper.onActivityStarted(this);
    }

    @Override
    public void onActivityStopped() {
        LifecycleHelper.onActivityStopped(this);
    }

    @Override
    public void onApplicationCreated(Context context) {
        // The context argument is not used; turbo config is synced before the cover variable is
        // set.
        syncTurboConfig();
        enableWidgetCover();
    }
    @Override
    public void onCoverVisibleChange(boolean z) {
        WidgetCallbacks.onCoverVisibleChange(this, z);
    }

    @Override
    public void onMapCreated() {
        // Map and UI events go to MapHelper, and the size callbacks pass their two ints through
        // unchanged.
        MapHelper.onMapCreated(this);
    }

    @Override
    public void onMapDestroyed() {
        MapHelper.onMapDestroyed(this);
    }

    @Override
    public void onMapRedrawNeeded() {
        MapHelper.onMapRedrawNeeded(this);
    }

    @Override
    public void onMapSizeChanged(int i, int i2) {
        MapHelper.onMapSizeChanged(this, i, i2);
    }


    @Override
    public void onUICreated() {
        MapHelper.onUICreated(this);
    }

    @Override
    public void onUIDestroyed() {
        MapHelper.onUIDestroyed(this);
    }

    @Override
    public void onUISizeChanged(int i, int i2) {
        MapHelper.onUISizeChanged(this, i, i2);
    }

    @Override
    public void onUiTouched(View view, MotionEvent motionEvent) {
        LifecycleHelper.onUiTouched(this, view, motionEvent);
    }

    @Override
    public void onViewInflated() {
        LifecycleHelper.onViewInflated(this);
    }

    @Override
    public void onWindowFocusChanged(boolean z, WidgetLayer.FocusState focusState) {
        WidgetCallbacks.onWindowFocusChanged(this, z, focusState);
    }

    @Override
    public void tryAttachPlugin(WidgetListener.WidgetStage stage) {
        boolean canIni;
        // Any other stage leaves canIni false, so attaching can happen only from this one stage,
        // and only when Config.widgetCover.c() returns true.
        if (WidgetListener.WidgetStage.OnApplicationInitiated == stage) {
            canIni = Config.widgetCover.c();
        } else {
            canIni = false;
        }
        if (canIni) {
            getWidgetHost().attachPlugin(this);
        }
    }
}
