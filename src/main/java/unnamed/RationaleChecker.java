package unnamed;

import android.app.Activity;

/**
 * Asks the activity whether the system would show a rationale for a denied permission.
 */
public class RationaleChecker {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
