/*
 * Checks the overlay permission through the shared app-op check and, on request, opens the vendor
 * security screen for this package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Overlay permission on Flyme ROMs: the app-op check and the vendor's permission screen.
 */
public class MeizuFloatPermission {
    public static boolean hasPermission(Context context) {
        return FloatPermissionManager.checkOverlayOp(context);
    }

    public static void request(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.putExtra("packageName", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start the screen; if no activity
            // handles the intent, the failure is logged and the call has no other effect.
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logException("MeizuFloatPermission", "open permission page failed", e);
        }
    }
}
