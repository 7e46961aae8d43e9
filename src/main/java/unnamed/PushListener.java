package unnamed;

/**
 * Receives what the native MQTT client of PushServer reports: messages, connection state and
 * the socket it needs.
 */
public interface PushListener {
    int messageArrived(String topic, String data);

    void connectionLost();

    void connectionSuccess();

    int onGetConnectSocketFD(String address, short family, int protocolFamily);

    void onCloseSocketFD(int fd);
}
