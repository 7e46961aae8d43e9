package unnamed;

/**
 * The GNSS status callback type is fixed at 1. The value getters delegate unchanged to DefaultChannelImpl2.
 */
public class ValueOverrides extends DefaultChannelImpl2 {

    @Override
    public int getGnssStatusCallbackType() {
        return 1;
    }

    @Override
    public boolean getBooleanValue(int key) {
        return super.getBooleanValue(key);
    }

    @Override
    public int getIntValue(int key) {
        return super.getIntValue(key);
    }

    @Override
    public float getFloatValue(int key) {
        return super.getFloatValue(key);
    }

    @Override
    public String getStringValue(int key) {
        return super.getStringValue(key);
    }
}
