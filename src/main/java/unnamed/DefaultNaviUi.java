/*
 * Channel implementation with channel info 110/0/110/0 that returns itself as the real channel and
 * leaves every boolean key to the base class.
 */
package unnamed;

public class DefaultNaviUi extends BaseAutoLiteImpl {

    public DefaultNaviUi() {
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
