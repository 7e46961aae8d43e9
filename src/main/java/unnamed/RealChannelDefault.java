/*
 * A default channel that sets its channel info at construction and returns itself as the real
 * implementation.
 */
package unnamed;

public class RealChannelDefault extends BaseAutoLiteImpl {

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
