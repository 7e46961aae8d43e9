/*
 * Returns itself as the real channel and leaves every boolean key to the base class.
 */
package unnamed;

public class DefaultChannelImpl extends BaseAutoLiteImpl {

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }

    @Override
    public boolean getBooleanValue(int key) {
        return super.getBooleanValue(key);
    }
}
