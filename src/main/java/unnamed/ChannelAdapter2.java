/*
 * Channel implementation that sets its channel info to 110, 0, 110, 0 when built and returns
 * itself as its own real implementation.
 */
package unnamed;

public class ChannelAdapter2 extends BaseAutoLiteImpl {
    public ChannelAdapter2() {
        setChannelInfo(110, 0, 110, 0);
    }

    @Override
    public boolean getBooleanValue(int paramInt) {
        return super.getBooleanValue(paramInt);
    }

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }
}
