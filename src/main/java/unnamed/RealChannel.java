package unnamed;

public class RealChannel extends BaseAutoLiteImpl {

    /**
     * Returns this instance as the channel implementation. The getters delegate unchanged to
     * BaseAutoLiteImpl.
     */
    @Override
    public ChannelService createRealChannelImpl() {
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
