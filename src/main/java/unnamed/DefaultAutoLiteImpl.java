/*
 * Answers key 10001 by opening a settings screen and defers every other key to the base
 * implementation. It also serves as its own channel implementation.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

public class DefaultAutoLiteImpl extends BaseAutoLiteImpl {
    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            // 10001：打开 WiFi 设置页
            case 10001:
                try {
                    Intent intent = new Intent("com.example.set.WIFI_SETTINGS");
                    // NEW_TASK is required because the activity is started from the application
                    // context, which has no task of its own.
                    intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                    JniContext.getInstance().getApplication().getApplicationContext().startActivity(intent);
                } catch (Exception e) {
                    Logger.log("DefaultAutoLiteImpl", "Exception : {?}", new Object[]{Log.getStackTraceString(e)});
                }
                // Reports true even when starting the activity failed; the exception is only
                // logged.
                return true;
            default:
                return super.getBooleanValue(key);
        }
    }

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }
}
