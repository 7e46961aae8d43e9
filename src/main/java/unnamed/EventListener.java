package unnamed;

import android.os.Message;

/**
 * What the event processor and the start-up config ask of the application: tracing, logging,
 * permission and state queries, and the project config.
 */
public interface EventListener {
    void traceBegin(String section);

    void traceEnd(String section);

    void logD(String tag, String message, Object... args);

    void setNativeLoaded(boolean loaded);

    boolean isConfigInited();

    boolean isCanUseBackBtn();

    boolean isDestroyRunning();

    void setSurfaceReady(boolean ready);

    void scheduleServiceCheck(long delayMillis);

    boolean hasPermissions(String[] permissions);

    int getWaitForIncrementTimes();

    int mapMessageWhat(Message message);

    boolean isEnabled();

    String getConfig(String key);

    void setConfig(String key, String value);

    String getBasePath();
}
