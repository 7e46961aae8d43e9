/*
 * Checks the overlay permission with the shared app-op check and opens the vendor's system manager
 * screen, where the user can grant it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Overlay permission on EMUI ROMs: the app-op check and the vendor's permission screen.
 */
public class HuaweiFloatPermission {
    public static boolean hasPermission(Context context) {
        return FloatPermissionManager.checkOverlayOp(context);
    }

    public static void request(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
        // Lets a context that is not an activity start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On ROMs that lack this activity the start throws; the failure is only logged and the
        // user sees nothing.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logException("HuaweiFloatPermission", "open permission page failed", e);
        }
    }
}
