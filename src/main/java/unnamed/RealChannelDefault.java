package unnamed;

public class RealChannelDefault extends ChannelBase {

    public RealChannelDefault() {
        setChannelInfo(110, 0, 110, 0);
    }

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }

    @Override
    public boolean getBooleanValue(int key) {
        return super.getBooleanValue(key);
    }
}
