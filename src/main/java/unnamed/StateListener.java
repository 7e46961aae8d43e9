package unnamed;

/**
 * Told by the event processor which lifecycle step the native side is in, and asked for the
 * background-service start and config flags.
 */
public interface StateListener {
    void setCreating(boolean creating);

    void setStarting(boolean starting);

    void setResuming(boolean resuming);

    void setPausing(boolean pausing);

    void setStopping(boolean stopping);

    void setDestroying(boolean destroying);

    void onApplicationInited();

    void beforeBindApplication();

    void afterBindApplication();

    void onSurfaceCreated();

    void onSurfaceChanged();

    void onSurfaceDestroyed();

    void startBackgroundService();

    void startBackgroundServiceFramework();

    boolean getBoolean(String key, boolean defaultValue);
}
