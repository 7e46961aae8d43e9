package unnamed;

/**
 * Told by GAdaAndroid when the engine's location service starts or stops and when its push
 * service has started.
 */
public interface ServiceStartListener {
    void onLocServiceStart();

    void onLocServiceStop();

    void onPushServiceStart();
}
