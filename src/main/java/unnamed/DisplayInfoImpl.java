/*
 * Registers a channel implementation with channel info 248, 0, 248, 0 that serves itself and
 * passes boolean queries to its parent.
 */
package unnamed;

public class DisplayInfoImpl extends ChannelBridge {
    public DisplayInfoImpl() {
        setChannelInfo(248, 0, 248, 0);
    }

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {return this;}

    @Override
    public boolean getBooleanValue(int what) {
        return super.getBooleanValue(what);
    }
}
