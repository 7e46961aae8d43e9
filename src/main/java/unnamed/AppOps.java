package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op lookups behind the runtime permission checks.
 */
public class AppOps {
    /**
     * The app-op guarding a permission, or null when the permission has none.
     */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    /**
     * Notes the op on behalf of the given package; returns an AppOpsManager MODE_* value.
     */
    public static int noteProxyOp(Context context, String op, String proxiedPackageName) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOpsManager.noteProxyOp(op, proxiedPackageName);
    }
}
