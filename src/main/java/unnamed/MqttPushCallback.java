package unnamed;

/**
 * The MQTT calls native code makes through PushClient; MqttPushManager passes them to the push
 * service.
 */
public interface MqttPushCallback {
    boolean mqttInit(String path, String peerId, String userName, String password);

    boolean mqttStart();

    int mqttPublishMessage(String topic, String data);

    void mqttUninit();

    boolean setOptString(int optName, String value);

    boolean setOptInt(int optName, int value);
}
