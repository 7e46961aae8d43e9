package unnamed;

public class ChannelConfig2 extends BaseChannelConfig {

    public ChannelConfig2() {
        setRange(150, 0, 150, 0);
    }

    public BaseAutoLiteImpl createBaseAutoLiteImpl() {
        return this;
    }

    /**
     * Returns this object itself as the channel implementation.
     */
    @Override
    public ChannelService createRealChannelImpl() {
        createBaseAutoLiteImpl();
        return this;
    }

    /**
     * Only key 15111 gets a fixed string; other keys fall through to BaseChannelConfig.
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
