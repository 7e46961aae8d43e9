package unnamed;

public class DefaultChannelImpl extends BaseAutoLiteImpl {

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }

    @Override
    public boolean getBooleanValue(int key) {
        boolean resval = super.getBooleanValue(key);
        return resval;
    }
}
