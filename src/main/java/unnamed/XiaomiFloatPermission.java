/*
 * Checks overlay permission through the shared app-op check, and on request opens the MIUI
 * permission editor for this app's package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Overlay permission on MIUI ROMs: the app-op check and the vendor's permission screen.
 */
public class XiaomiFloatPermission {
    public static boolean hasPermission(Context context) {
        return FloatPermissionManager.checkOverlayOp(context);
    }

    public static void request(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        // NEW_TASK lets the screen be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to start is only logged, for example when no activity handles this action on
        // another ROM.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logException("XiaomiFloatPermission", "open permission page failed", e);
        }
    }
}
