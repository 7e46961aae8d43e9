/*
 * Returns itself as the real channel and handles one boolean key, 10001, by opening a system
 * settings activity; every other key goes to the base class.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public class WifiSettingsChannelImpl extends BaseAutoLiteImpl {

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }

    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            // True is returned once the launch is attempted, even when startActivity threw and the
            // error was only logged.
            case 10001:
                // 打开系统WIFI设置页面
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName componentName = new ComponentName("com.android.settings", "com.banyac.midrive.connectionsettings.activity.WifiActivity");
                    intent.setComponent(componentName);
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    JniContext.getInstance().getApplication().startActivity(intent);
                } catch (Exception e) {
                    Logger.log("AutoLiteXiaoMiMiJiaImpl", "SHOW_NETWORK_SETTING {?}", new Object[]{e});
                }
                break;
            default:
                return super.getBooleanValue(key);
        }
        return true;
    }
}
