package unnamed;

/**
 * Per-channel feature configuration that FuncConfig reads instead of TurboConfig while
 * ConfigSwitch.useChannelConfig is on.
 */
public interface ChannelConfig {
    int getInt(String key, int def);

    String getString(String key, String def);

    boolean getBoolean(String key, boolean def);

    String getChannelId();

    String getSubChannel();

    boolean setSubChannel(String subChannel);
}
