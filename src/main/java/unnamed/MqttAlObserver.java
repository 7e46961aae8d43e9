package unnamed;

/**
 * Asked by the MQTT push side whether the app runs in the background.
 */
public interface MqttAlObserver {
    boolean isRunningBackground();
}
