package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.autonavi.amapauto.Hook;
import com.autonavi.amapauto.framework.AutoLoader;

/**
 * The application's answers to the event processor and the start-up config: tracing goes to Hook,
 * logging to Logger, the project config to AutoLoader, and state to JniContext and MapRenderManager.
 */
public class EagletCallback implements EventListener {
    public static final String TAG = "EagletCallback";
    /**
     * Polls of waitForFrames before a surface creation stops waiting for the first frame.
     */
    public static final int WAIT_FOR_INCREMENT_TIMES = 200;
    public volatile boolean nativeLoaded = false;
    public volatile boolean surfaceReady = false;

    @Override
    public void traceBegin(String section) {
        Hook.trace(section + " begin");
    }

    @Override
    public void traceEnd(String section) {
        Hook.trace(section + " end");
    }

    @Override
    public void logD(String tag, String message, Object... args) {
        Logger.debug(tag, message, args);
    }

    @Override
    public void setNativeLoaded(boolean loaded) {
        this.nativeLoaded = loaded;
    }

    public boolean isNativeLoaded() {
        return this.nativeLoaded;
    }

    @Override
    public boolean isConfigInited() {
        return true;
    }

    /**
     * Back key and touches go to the engine only after the engine reported its start.
     */
    @Override
    public boolean isCanUseBackBtn() {
        return JniContext.getInstance().isAutoStarted();
    }

    @Override
    public boolean isDestroyRunning() {
        return MapRenderManager.getInstance().isDestroying();
    }

    @Override
    public void setSurfaceReady(boolean ready) {
        this.surfaceReady = ready;
    }

    public boolean isSurfaceReady() {
        return this.surfaceReady;
    }

    /**
     * Queues one more background-service check (message 19 of the processor) unless one is
     * already pending.
     */
    @Override
    public void scheduleServiceCheck(long delayMillis) {
        Handler handler = EagletManager.getInstance().getHandler();
        if (handler != null && !handler.hasMessages(19)) {
            handler.sendEmptyMessageDelayed(19, delayMillis);
        }
    }

    @Override
    public boolean hasPermissions(String[] permissions) {
        Application application = EagletManager.getInstance().getApplication();
        if (application == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (application.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getWaitForIncrementTimes() {
        return WAIT_FOR_INCREMENT_TIMES;
    }

    @Override
    public int mapMessageWhat(Message message) {
        return message.what;
    }

    @Override
    public boolean isEnabled() {
        return AutoLoader.getInstance().enabled;
    }

    @Override
    public String getConfig(String key) {
        return AutoLoader.getInstance().getProjConfig(key);
    }

    @Override
    public void setConfig(String key, String value) {
        AutoLoader.getInstance().setProjConfig(key, value);
    }

    @Override
    public String getBasePath() {
        return StorageUtils.getRootPath();
    }
}
