/*
 * Keeps one process-wide on/off value for the cloud switch, starting off. The single instance is
 * created when the holder class is first used, and setSwitch logs each change before storing it.
 */
package unnamed;

/**
 * Holds the engine's primary cloud switch (GAdaAndroid.cloudSwitchStatusNotify).
 */
public class CloudSwitchManager {
    /**
     * Volatile, so a value stored on one thread is seen by readers on other threads without
     * locking.
     */
    public volatile boolean switchOn = false;

    public static class InstanceHolder {
        public static final CloudSwitchManager INSTANCE = new CloudSwitchManager();
    }

    public static CloudSwitchManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setSwitch(boolean onOff) {
        Logger.log("CloudSwitchManager", "setSwitch onOff={?}", onOff);
        switchOn = onOff;
    }
}
