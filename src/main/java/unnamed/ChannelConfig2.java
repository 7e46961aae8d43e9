package unnamed;

public class ChannelConfig2 extends BaseAutoLiteImpl {

    public ChannelConfig2() {
        setChannelInfo(150, 0, 150, 0);
    }

    /**
     * Returns this object itself as the channel implementation.
     */
    @Override
    public ChannelService createRealChannelImpl() {
        return this;
    }

    /**
     * Only key 15111 gets a fixed string; other keys fall through to BaseAutoLiteImpl.
     */
    @Override
    public String getStringValue(int key) {
        switch (key) {
            case 15111:
                return "C08010127003";
            default:
                return super.getStringValue(key);
        }
    }
}
