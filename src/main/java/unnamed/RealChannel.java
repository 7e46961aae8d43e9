package unnamed;

public class RealChannel extends ChannelBase {

    public BaseAutoLiteImpl createBaseAutoLiteImpl() {
        return this;
    }

    /**
     * Returns this instance as the channel implementation. The getters delegate unchanged to
     * ChannelBase.
     */
    @Override
    public ChannelService createRealChannelImpl() {
        createBaseAutoLiteImpl();
        return this;
    }

    @Override
    public float getFloatValue(int key) {
        return super.getFloatValue(key);
    }

    @Override
    public int getIntValue(int key) {
        return super.getIntValue(key);
    }
}
