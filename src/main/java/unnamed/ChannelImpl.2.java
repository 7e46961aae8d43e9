package unnamed;

public class ChannelImpl extends ChannelBridge {
    public ChannelImpl() {
        configure(150, 0, 150, 0);
    }

    @Override
    public BaseAutoLiteImpl createAutoLiteChannelImpl() {
        return this;
    }

    @Override
    public Options createRealChannelImpl() {
        createAutoLiteChannelImpl();
        return this;
    }

    @Override
    public boolean getBooleanValue(int i) {
        return super.getBooleanValue(i);
    }
}
