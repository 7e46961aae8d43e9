/*
 * Channel implementation whose key 10002 reflects a split-screen system setting; every other key
 * goes to its parent.
 */
package unnamed;

import android.provider.Settings;

public class SplitScreenChannelImpl extends BaseAutoLiteImpl {
    public SplitScreenChannelImpl() {
        this.setChannelInfo(200, 0, 200, 0);
    }

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }

    @Override
    public boolean getBooleanValue(int key) {
        if (key != 10002) {
            return super.getBooleanValue(key);
        }
        // An unset value defaults to 2, so only a stored 3 reports true.
        return Settings.System.getInt(context.getContentResolver(), "rmt_split_screen", 2) == 3;
    }
}
