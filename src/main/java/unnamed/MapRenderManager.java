package unnamed;

import android.app.Application;
import android.view.MotionEvent;
import android.view.Surface;

/**
 * The map screen's way to the render engine. It forwards the activity and UI-surface events to
 * the event processor from EagletManager, and is that processor's state listener: it records
 * which native step is running and clears the launcher flag once a destroy is done.
 */
public class MapRenderManager implements StateListener {
    public static final String TAG = "MapRenderManager";
    public static volatile MapRenderManager instance;

    public EventProcessor eventProcessor;
    public Application application;
    /**
     * Set by init(Application), which binds the application to the native side. The native map
     * code can only be loaded after that.
     */
    public volatile boolean applicationBound = false;
    public volatile boolean applicationInited = false;
    public volatile boolean creating = false;
    public volatile boolean starting = false;
    public volatile boolean resuming = false;
    public volatile boolean pausing = false;
    public volatile boolean stopping = false;
    public volatile boolean destroying = false;
    public volatile boolean surfaceAlive = false;
    public boolean iCupHMIConfig = false;

    public static MapRenderManager getInstance() {
        if (instance == null) {
            synchronized (MapRenderManager.class) {
                if (instance == null) {
                    instance = new MapRenderManager();
                }
            }
        }
        return instance;
    }

    public void setEventProcessor(EventProcessor eventProcessor) {
        this.eventProcessor = eventProcessor;
        if (eventProcessor != null) {
            eventProcessor.setStateListener(this);
        }
    }

    public EventProcessor getEventProcessor() {
        return this.eventProcessor;
    }

    /**
     * Binds the application to the native side (on the processor's thread).
     */
    public void init(Application application) {
        this.application = application;
        if (this.eventProcessor != null) {
            this.applicationBound = true;
            this.eventProcessor.bindApplication(application);
        }
    }

    /**
     * Loads the native map code for a new activity. This waits until the application is bound,
     * so it is skipped while init(Application) has not run.
     */
    public void init() {
        if (this.eventProcessor == null) {
            return;
        }
        if (!this.applicationBound) {
            Logger.log(TAG, "init: application not bound, native code not loaded", new Object[0]);
            return;
        }
        this.eventProcessor.onCreate(true);
    }

    public void initInBackground() {
        if (this.eventProcessor != null) {
            this.eventProcessor.initBackgroundService();
        }
    }

    public void setICupHMIConfig(boolean enabled) {
        this.iCupHMIConfig = enabled;
    }

    public boolean isICupHMIConfig() {
        return this.iCupHMIConfig;
    }

    public void onStart() {
        if (this.eventProcessor != null) {
            this.eventProcessor.onStart();
        }
    }

    public void resumeRender() {
        if (this.eventProcessor != null) {
            this.eventProcessor.onResume();
        }
    }

    public void pauseRender(boolean finishing) {
        if (this.eventProcessor != null) {
            this.eventProcessor.onPause(finishing);
        }
    }

    public void onStop(boolean finishing) {
        if (this.eventProcessor != null) {
            this.eventProcessor.onStop(finishing);
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (this.eventProcessor != null) {
            this.eventProcessor.onWindowFocusChanged(hasFocus);
        }
    }

    public void onTouchEvent(MotionEvent event) {
        if (this.eventProcessor != null) {
            this.eventProcessor.onTouchEvent(event);
        }
    }

    public void onSurfaceCreated(Surface surface) {
        if (this.eventProcessor != null) {
            this.eventProcessor.surfaceCreated(surface);
        }
    }

    public void onSurfaceChanged(Surface surface, int format, int width, int height) {
        if (this.eventProcessor != null) {
            this.eventProcessor.surfaceChanged(surface, format, width, height);
        }
    }

    public void onSurfaceDestroyed(boolean finishing) {
        if (this.eventProcessor != null) {
            this.eventProcessor.surfaceDestroyed(finishing);
        }
    }

    public void onConfigurationChanged() {
        if (this.eventProcessor != null) {
            this.eventProcessor.onConfigurationChanged();
        }
    }

    public void onLowMemory() {
        if (this.eventProcessor != null) {
            this.eventProcessor.onLowMemory();
        }
    }

    /**
     * The activity waits on JniContext.isFromLauncher() after this; setDestroying(false) clears it
     * once the processor has finished the destroy. Without a processor there is nothing to wait for.
     */
    public void onActivityDestroy() {
        if (this.eventProcessor != null) {
            this.eventProcessor.onDestroy();
        } else {
            JniContext.getInstance().setFromLauncher(false);
        }
    }

    public boolean isDestroying() {
        return this.destroying;
    }

    public boolean isSurfaceAlive() {
        return this.surfaceAlive;
    }

    @Override
    public void setCreating(boolean creating) {
        this.creating = creating;
    }

    @Override
    public void setStarting(boolean starting) {
        this.starting = starting;
    }

    @Override
    public void setResuming(boolean resuming) {
        this.resuming = resuming;
    }

    @Override
    public void setPausing(boolean pausing) {
        this.pausing = pausing;
    }

    @Override
    public void setStopping(boolean stopping) {
        this.stopping = stopping;
    }

    @Override
    public void setDestroying(boolean destroying) {
        this.destroying = destroying;
        if (!destroying) {
            // The destroy is done: release the activity waiting in destroyNativeResource.
            JniContext.getInstance().setFromLauncher(false);
        }
    }

    @Override
    public void onApplicationInited() {
        this.applicationInited = true;
        Logger.log(TAG, "onApplicationInited", new Object[0]);
    }

    @Override
    public void beforeBindApplication() {
        Logger.log(TAG, "beforeBindApplication", new Object[0]);
    }

    @Override
    public void afterBindApplication() {
        Logger.log(TAG, "afterBindApplication", new Object[0]);
    }

    @Override
    public void onSurfaceCreated() {
        this.surfaceAlive = true;
    }

    @Override
    public void onSurfaceChanged() {
        this.surfaceAlive = true;
    }

    @Override
    public void onSurfaceDestroyed() {
        this.surfaceAlive = false;
    }

    @Override
    public void startBackgroundService() {
        if (this.application != null) {
            BackgroundServiceManager.getInstance().loadService(this.application);
        }
    }

    @Override
    public void startBackgroundServiceFramework() {
        Logger.log(TAG, "startBackgroundServiceFramework", new Object[0]);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return FuncConfig.getInstance().getBoolean(key, defaultValue);
    }
}
