/*
 * Checks the overlay permission through FloatPermissionManager's app-op check and opens the
 * settings overlay screen by its explicit component.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Overlay permission on 360 ROMs: the app-op check and the vendor's permission screen.
 */
public class Qihoo360FloatPermission {
    public static boolean hasPermission(Context context) {
        return FloatPermissionManager.checkOverlayOp(context);
    }

    public static void request(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-activity context start the screen. A missing or refused screen is
        // logged rather than thrown.
        intent.setClassName("com.android.settings", "com.android.settings.Settings$OverlaySettingsActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logException("Qihoo360FloatPermission", "open permission page failed", e);
        }
    }
}
