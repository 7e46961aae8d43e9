package unnamed;

public class ChannelAdapter3 extends BaseChannelAdapter {
    @Override
    public ChannelService createRealChannelImpl() {
        createBaseChannelImpl();
        return this;
    }

    @Override
    public BaseAutoLiteImpl createBaseChannelImpl() {
        return this;
    }

    public ChannelAdapter3() {
        setChannelParams(242, 0, 242, 0);
    }

    @Override
    public boolean getBooleanValue(int type) {
        // True only when the width is exactly 1600; every other type defers to the base class.
        if (type == 10002) {
            return JniContext.getInstance().getWidth() == 1600;
        }
        return super.getBooleanValue(type);
    }
}
