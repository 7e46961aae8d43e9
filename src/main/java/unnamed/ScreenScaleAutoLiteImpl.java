/*
 * Channel implementation that serves as its own channel and reports key 10002 from the system
 * screen_scale setting.
 */
package unnamed;

import android.provider.Settings;

public class ScreenScaleAutoLiteImpl extends BaseAutoLiteImpl {
    
    public ScreenScaleAutoLiteImpl() {
        Logger.log("DefaultAutoLiteImpl", "AutoLiteFJYDCME1Impl", new Object[0]);
        setChannelInfo(200, 0, 200, 0);
    }

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }

    @Override
    public boolean getBooleanValue(int key) {
        if (key == 10002) {
            String scale = Settings.System.getString(JniContext.getInstance().getApplication().getContentResolver(), "screen_scale");
            Logger.log("DefaultAutoLiteImpl", "[AutoLiteRuiMingYiDongZhengQiImpl] scale:{?}", new Object[]{scale});
            // True only when the setting equals "full" in any letter case; a missing setting gives
            // null and so false.
            return "full".equalsIgnoreCase(scale) ? true : false;
        } else {
            return super.getBooleanValue(key);
        }
    }
}
