/*
 * A surface plugin that, when the fence config is on, holds the main lock during app startup. It
 * attaches itself to the cover presenter on the application-initiated event. It locks through
 * SurfaceMainLock once the map and UI have each reported their first size. It releases the lock on
 * the first map frame draw or when the index fragment comes to the foreground. Most other
 * callbacks forward to static helper classes with this object as context. Destroying the activity
 * detaches the plugin and clears both size flags, so a new activity must report sizes again before
 * another lock.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.autonavi.eaglet.surfacemng.cfg.Config;

public class SurfaceViewFence implements SurfaceContext{
    
    public boolean fenceEnabled;
    /**
     * volatile so that a value written around lock or unlock is seen by any thread that later runs
     * the release callbacks.
     */
    public volatile boolean lockHeld;//是否持锁
    public boolean mapSizeReady;//地图size 回调
    public boolean uiSizeReady;//ui size回调
   
    /**
     * Read once at class initialization and passed to mainLock as its wait limit.
     */
    public static int initMaxWait = Config.mapInitMaxWait.getAsInt();

    public SurfaceViewFence() {
    }
    
    @Override
    public String getFenceName() {
        return "SurfaceViewManagerFence";
    }
    
    @Override
    public void tryAttachPlugin(ActivityState.ActivityEvent activityState) {
        // Re-read on every activity event, so the flag tracks the config value from the most
        // recent event.
        fenceEnabled = Config.fence.getAsBoolean();
        boolean isInitStart = activityState == ActivityState.ActivityEvent.OnApplicationInitiated && fenceEnabled;
        if (isInitStart) {
            if (fenceEnabled) {
                // Set before attachPlugin, so the config already holds "true" when the presenter
                // gets this plugin.
                Config.mapResumeOnViewCreate.setString("true");
            }
            getCoverPresenter().attachPlugin(this);
        }
    }

    @Override
    public void debugLog(String msg) {
        SurfaceAccessor.logDebug(this, msg);
    }

    /**
     * Called from both size callbacks; because both flags must be set, the later of the two
     * first-size reports takes the lock. It is skipped when the home screen is already up, since
     * nothing is left to wait for.
     */
    public void onFence() {
        //首页已在前台或初始化已完成时，不需要上锁
        if (getLifecycle().isIndexFragmentForeground() || getLifecycle().isInitFinished()) {
            return;
        }
        //如果未准备好，不需要上锁
        if (!uiSizeReady || !mapSizeReady) {
            return;
        }
        debugLog("onFence");
        lock();
    }

    public void lock() {
        // The flag is set before mainLock, so a release callback arriving while the lock is held
        // sees lockHeld true and unlocks.
        lockHeld = true;
        SurfaceMainLock.getInstance().mainLock(initMaxWait);
     
    }

    public void unlock() {
        // Notifies release first, then clears the flag.
        SurfaceMainLock.getInstance().notifyMainRelease();
        lockHeld = false;
    }
    
    @Override
    public void onActivityDestroyed() {
        // Clearing both flags lets the next activity's first size reports call onFence again.
        getCoverPresenter().detachPlugin(this);
        mapSizeReady = false;
        uiSizeReady = false;
    }

    @Override
    public void onCoverVisibleChange(boolean isVisible) {
        PluginCallbacks.onCoverVisibleChange(this, isVisible);
    }

    @Override
    public void onIndexFragmentForeground(boolean isForeground) {
        // Releases only when a lock is held, so repeated foreground events do not notify again.
        if (fenceEnabled && lockHeld) {
            debugLog("onIndexFragmentForeground, release lock");
            unlock();
        }
    }

    @Override
    public void onGFrameFirstDraw() {
        // The same guard as onIndexFragmentForeground; whichever event comes first releases the
        // lock.
        if (fenceEnabled && lockHeld) {
            debugLog("onGFrameFirstDraw, release lock");
            unlock();
        }
    }

    @Override
    public void onMapSizeChanged(int w, int h) {
        debugLog("onMapSizeChanged");
        // Only the first report counts; later resizes are ignored until onActivityDestroyed clears
        // the flag. The width and height are not used.
        if (!mapSizeReady) {
            mapSizeReady = true;
            if (fenceEnabled) {
                onFence();
            }
        }
    }

    @Override
    public void onUISizeChanged(int w, int h) {
        debugLog("onUISizeChanged");
        // Mirrors onMapSizeChanged for the UI side.
        if (!uiSizeReady) {
            uiSizeReady = true;
            if (fenceEnabled) {
                onFence();
            }
        }
    }

	@Override
	public CoverPresenter getCoverPresenter() {
		return SurfaceAccessor.getSurfaceDelegate(this);
	}

	@Override
	public ActivityState getActivityState() {
		return SurfaceAccessor.getSurfaceCallback(this);
	}

	@Override
	public MapSurface getMapSurface() {
		return SurfaceAccessor.getSurfaceManager(this);
	}

	@Override
	public Lifecycle getLifecycle() {
		return SurfaceAccessor.getSurfaceConfig(this);
	}

	@Override
	public Handler getMainHandler() {
		return SurfaceAccessor.getMainHandler(this);
	}

	@Override
	public void onUIInit() {		
	}

	@Override
	public void onPluginReady() {
		PluginCallbacks.onPluginReady(this);
	}

	@Override
	public void onPluginStart() {
		PluginCallbacks.onPluginStart(this);
	}

	@Override
	public void onPluginStateChanged(boolean isAdded) {
		PluginCallbacks.onPluginStateChanged(this,isAdded);		
	}

	@Override
	public void onMapCreated() {		
	}

	@Override
	public void onMapDestroyed() {
		SurfaceCallbacks.onMapDestroyed(this);
	}

	@Override
	public void onMapReleased() {		
	}

	@Override
	public void onMapRedrawNeeded() {
		SurfaceCallbacks.onMapRedrawNeeded(this);
	}

	@Override
	public void onDisplayChanged(boolean isOnDisplay) {
		PluginCallbacks.onDisplayChanged(this,isOnDisplay);
	}

	@Override
	public void onUICreated() {
	}

	@Override
	public void onUIDestroyed() {
		SurfaceCallbacks.onUIDestroyed(this);
	}

	@Override
	public void onUiTouched(View view, MotionEvent event) {
		ActivityCallbacks.onUiTouched(this,view,event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus, Lifecycle.RenderStatus renderStatus) {
		PluginCallbacks.onWindowFocusChanged(this,hasFocus,renderStatus);
	}

	@Override
	public void onApplicationCreated(Context appContext) {
		ActivityCallbacks.onApplicationCreated(this,appContext);
	}

	@Override
	public void onActivityCreated() {		
	}

	@Override
	public void onActivityStarted() {		
	}

	@Override
	public void onViewInflated() {
		ActivityCallbacks.onViewInflated(this);
	}

	@Override
	public void onActivityResumed() {
		ActivityCallbacks.onActivityResumed(this);
	}

	@Override
	public void onActivityPaused() {
		ActivityCallbacks.onActivityPaused(this);
	}

	@Override
	public void onActivityStopped() {		
	}

	@Override
	public PluginStatus getPluginStatus() {
		return SurfaceAccessor.getSurfaceHolder(this);
	}

	@Override
	public View getHostView() {
		return SurfaceAccessor.getHostView(this);
	}

	@Override
	public void onFragmentStateChanged(boolean isPaused) {
		PluginCallbacks.onFragmentStateChanged(this,isPaused);
	}

}
