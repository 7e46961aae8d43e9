/*
 * Implements SurfaceContext to drive a map surface through activity and map lifecycle events, and
 * shows a splash image over the window while permissions are lacking. Most interface methods
 * delegate to SurfaceContextDefaults, SurfaceStateDefaults, LifecycleDispatcher or
 * MapEventDispatcher. onActivityCreated samples the lack-of-permission flag. While the flag is
 * set, onActivityStarted adds the splash and the map callbacks skip their presenter tasks.
 * onViewInflated then clears the flag and creates the map unless the presenter is already
 * destroyed. The splash is removed through splashRemover, posted from onGFrameFirstDraw or run
 * directly when the activity stops.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.autonavi.eaglet.surfacemng.Adapter;
import com.autonavi.eaglet.surfacemng.cfg.Config;

public class SplashSurfaceManager implements SurfaceContext {
    /**
     * Last known map size, taken from the presenter in onMapCreated and updated by
     * onMapSizeChanged.
     */
    public int mapWidth;
    public int mapHeight;
    /**
     * Set in onActivityCreated from the JNI context. While true, the map callbacks skip the
     * presenter tasks and onActivityStarted shows the splash; onViewInflated clears it.
     */
    public boolean lackPermission;
    /**
     * True from onMapRenderCreated until onMapDestroyed; volatile so a write on one thread is seen
     * on others. onActivityStopped reads it to detect a missed surface destruction.
     */
    public volatile boolean mapRendered;
    /**
     * Non-null only while the splash is attached to the window manager; addSplash and removeSplash
     * use it as their guard.
     */
    public ImageView splashView;

    @Override
    public Lifecycle getLifecycle() {
        return SurfaceContextDefaults.getLifecycle(this);
    }

    @Override
    public CoverPresenter getCoverPresenter() {
        return SurfaceContextDefaults.getCoverPresenter(this);
    }

    @Override
    public void setSurfaceVisible(boolean b) {
        SurfaceStateDefaults.setSurfaceVisible(this, b);
    }

    @Override
    public MapSurface getMapSurface() {
        return SurfaceContextDefaults.getMapSurface(this);
    }

    @Override
    public View getHostView() {
        return SurfaceContextDefaults.getHostView(this);
    }

    @Override
    public void setHostVisible(boolean b) {
        SurfaceStateDefaults.setHostVisible(this, b);
    }

    @Override
    public void setMapVisible(boolean b) {
        SurfaceStateDefaults.setMapVisible(this, b);
    }

    @Override
    public Handler getMainHandler() {
        return SurfaceContextDefaults.getMainHandler(this);
    }

    @Override
    public PluginStatus getPluginStatus() {
        return SurfaceContextDefaults.getPluginStatus(this);
    }

    @Override
    public ActivityState getActivityState() {
        return SurfaceContextDefaults.getActivityState(this);
    }

    @Override
    public void debugLog(String s) {
        SurfaceContextDefaults.debugLog(this, s);
    }

    @Override
    public void refreshSurface() {
        SurfaceStateDefaults.refreshSurface(this);
    }

    @Override
    public void resetSurface() {
        SurfaceStateDefaults.resetSurface(this);
    }

    @Override
    public String getTag() {
        return "SurfaceViewManagerReuse";
    }

    @Override
    public void onApplicationCreated(Context context) {

    }

    @Override
    public void tryAttachPlugin(ActivityState.ActivityEvent event) {
        // Config flags are set and this plugin attached only when window reuse is enabled and the
        // event is OnApplicationInitiated; every other case does nothing.
        if (Config.wndReuse.isEnabled()) {if (ActivityState.ActivityEvent.OnApplicationInitiated == event) {
                Config.fitMapSize.setValue("true");
                Config.mapResumeOnViewCreate.setValue("true");
                Config.uiOffset.setValue("true");
                getCoverPresenter().attachPlugin(this);
            }
        }
    }

    @Override
    public void onActivityCreated() {
        // Must run before onActivityStarted and onViewInflated, which both read this flag.
        lackPermission = Adapter.JNIContext().isLackOfPermission();
        getPresenter().prepare();
    }

    @Override
    public void onViewInflated() {
        debugLog("onViewInflated mIsLackOfPermission=" + lackPermission);
        // Binds the native side to this surface id; onActivityDestroyed unbinds the same id.
        Adapter.JNIContext().bindSurface(getSurfaceConfig().getSurfaceId());
        // Map creation happens here because onMapCreated skipped its presenter task while the flag
        // was set; the flag is cleared first so that call now runs the task.
        if (lackPermission) {
            lackPermission = false;
            // 已销毁时不重复创建地图
            if (ActivityState.ActivityStatus.Destroyed != getPresenter().getStatus()) {
                onMapCreated();
            }
        }
    }

    @Override
    public void onActivityDestroyed() {
        Adapter.JNIContext().unbindSurface(getSurfaceConfig().getSurfaceId());
    }

    @Override
    public void onActivityStarted() {
        if (lackPermission)
            addSplash();
    }

    @Override
    public void onActivityResumed() {
    }

    @Override
    public void onActivityPaused() {
        LifecycleDispatcher.onPaused(this);
    }

    @Override
    public void onActivityStopped() {
        // A flag still set here means onMapDestroyed never ran, so the presenter's destroy
        // callback is forced with a null argument.
        if (mapRendered) {
            debugLog("Error: Not received onSurfaceDestroyed");
            getPresenter().surfaceCallback.surfaceDestroyed(null);
        }
        // Cancels any posted removal and removes the splash at once, so the splash does not
        // outlive a stopped activity.
        getMainHandler().removeCallbacks(splashRemover);
        splashRemover.run();
    }

    @Override
    public void onUICreated() {
        MapEventDispatcher.onUICreated(this);
    }

    @Override
    public void onUISizeChanged(int w, int h) {
        MapEventDispatcher.onUISizeChanged(this, w, h);
    }

    @Override
    public void onUIDestroyed() {

    }

    @Override
    public void onMapCreated() {
        // The size is captured even without permission, so onMapSizeChanged has a baseline to
        // compare against.
        mapWidth = getPresenter().getMapWidth();
        mapHeight = getPresenter().getMapHeight();
        if (lackPermission) {
            debugLog("onMapCreated lack of permission");
        } else {
            getPresenter().mapCreatedTask.run();
        }
    }

    @Override
    public void onMapSizeChanged(int w, int h) {
        if (lackPermission) {
            debugLog("onMapSizeChanged lack of permission");
        } else {
            // The stored size changes only on a real difference, but the presenter task below runs
            // either way.
            if (mapWidth != w || mapHeight != h) {
                mapWidth = w;
                mapHeight = h;
            }
            // 通知地图尺寸变化
            getPresenter().mapSizeChangedTask.run();
        }
    }

    @Override
    public void onMapRedrawNeeded() {

    }

    @Override
    public void onCoverVisibleChange(boolean visible) {
        debugLog("onCoverVisibleChange " + visible);
    }

    @Override
    public void onMapDestroyed() {
        if (lackPermission) {
            debugLog("onMapDestroyed lack of permission");
        } else {
            debugLog("onMapDestroyed");
            // 通知地图已销毁
            getPresenter().mapDestroyedTask.run();

            // Cleared so a later onActivityStopped does not force a second destroy.
            mapRendered = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean isForeground, Lifecycle.RenderStatus renderStatus) {
    }

    @Override
    public void onMapRenderCreated() {
        debugLog("onMapRenderCreated");
        mapRendered = true;
    }

    @Override
    public void onMapRenderSwapped() {
        debugLog("onMapRenderSwapped");
    }

    @Override
    public void onUiTouched(View view, MotionEvent event) {
        LifecycleDispatcher.onTouched(this, view, event);
    }

    @Override
    public void onIndexFragmentForeground(boolean isForeground) {
        debugLog("onIndexFragmentForeground");
    }

    public final void addSplash() {
        // A second call finds the view already set and adds nothing.
        if (splashView != null) {
            debugLog("addSplash already");
            return ;
        }
        Activity activity = this.getActivityState().getActivity();
        Window window = activity.getWindow();
        // Prefers the drawable starting_bg_style and falls back to starting_bg. If neither exists
        // the id stays 0 and getDrawable throws Resources.NotFoundException.
        int starting_bg_id = activity.getResources().getIdentifier(
                "starting_bg_style", "drawable", activity.getPackageName());
        if (starting_bg_id == 0) {
            starting_bg_id = activity.getResources().getIdentifier(
                    "starting_bg", "drawable", activity.getPackageName());
        }
        Drawable starting_bg = activity.getResources().getDrawable(
                starting_bg_id, activity.getTheme());
        splashView = new ImageView(activity);
        splashView.setBackground(starting_bg);
        // The view is added with the activity window's own layout params, so it takes the same
        // placement as that window.
        window.getWindowManager().addView(splashView, window.getAttributes());
        debugLog("addSplash");
    }

    public final void removeSplash() {
        // A call with no splash shown finds the field null and does nothing.
        if (splashView != null) {
            Activity activity = this.getActivityState().getActivity();
            activity.getWindow().getWindowManager().removeView(splashView);
            splashView = null;
            debugLog("removeSplash");
        }
    }

    /**
     * A single shared instance, so removeCallbacks can match posts made earlier with it.
     */
    public final Runnable splashRemover = this::removeSplash;

    public final SurfaceController2 getSurfaceConfig() {
        return getPluginStatus().getController();
    }

    @Override
    public void onGFrameFirstDraw() {
        debugLog("onGFrameFirstDraw: ");
        // Pending posts are cancelled before posting, so at most one removal is queued on the main
        // handler.
        if (splashView != null) {
            getMainHandler().removeCallbacks(splashRemover);
            getMainHandler().post(splashRemover);
        }
    }

    public final SurfaceBuffer getPresenter() {
        // The cast requires the plugin's presenter to be a SurfaceBuffer; any other type throws
        // ClassCastException.
        return (SurfaceBuffer) getPluginStatus().getPresenter();
    }
}
