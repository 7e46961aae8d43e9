package unnamed;

/**
 * Holds the one ChannelManager. It is built on first use.
 */
public enum ChannelManagerHolder {
    INSTANCE;

    private final ChannelManager channelManager = new ChannelManager();

    public ChannelManager get() {
        return channelManager;
    }
}
