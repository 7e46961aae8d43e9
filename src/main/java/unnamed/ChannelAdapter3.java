/*
 * Channel implementation that serves itself as the real channel and answers query 10002 with
 * whether the screen width is exactly 1600.
 */
package unnamed;

public class ChannelAdapter3 extends BaseAutoLiteImpl {
    @Override
    public ChannelService createRealChannelImpl() {
        return this;
    }

    public ChannelAdapter3() {
        setChannelInfo(242, 0, 242, 0);
    }

    @Override
    public boolean getBooleanValue(int type) {
        if (type == 10002) {
            return JniContext.getInstance().getWidth() == 1600;
        }
        return super.getBooleanValue(type);
    }
}
