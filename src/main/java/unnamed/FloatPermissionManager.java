/*
 * Checks whether the app may draw overlay windows and opens the system screen that grants this,
 * choosing the method by API level and by the ROM vendor that RomDetector reports. From API 23 up
 * the platform overlay setting and app-op are used; below that, per-vendor helper classes do the
 * checking and requesting. The shared instance comes from getInstance with double-checked locking,
 * and its crashForPermissions flag can force a false answer on some paths of hasFloatPermission.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;

public class FloatPermissionManager {
    /**
     * volatile so that a thread seeing a non-null instance in the unlocked check also sees it
     * fully constructed.
     */
    public static volatile FloatPermissionManager instance;
    public boolean crashForPermissions = false;

    public static FloatPermissionManager getInstance() {
        if (instance == null) {
            synchronized (FloatPermissionManager.class) {
                if (instance == null) {
                    instance = new FloatPermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * From API 23 the intent action is read reflectively from Settings and any failure is only
     * logged, with no vendor fallback; below 23 only the four recognised vendors get a request,
     * and other ROMs get nothing.
     */
    public void requestFloatPermission(Context context) {
        Logger.log("FloatPermissionManager", "请求悬浮窗显示权限开始", new Object[0]);
        Logger.log("FloatPermissionManager", "请求悬浮窗显示权限->系统SDK_INT：{?}", Integer.valueOf(Build.VERSION.SDK_INT));
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class clazz = Settings.class;
                Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                Intent intent = new Intent(field.get((Object) null).toString());
                // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package URI points the settings screen at this app's own entry.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                Logger.log("FloatPermissionManager", "请求悬浮窗显示权限->系统SDK_INT：{?}", e, Integer.valueOf(Build.VERSION.SDK_INT));
                Logger.log("FloatPermissionManager", "请求权限页面打开失败", e, new Object[0]);
                return;
            }
        }
        if (RomDetector.isXiaomi()) {
            XiaomiFloatPermission.request(context);
        } else if (RomDetector.isMeizu()) {
            MeizuFloatPermission.request(context);
        } else if (RomDetector.isHuawei()) {
            HuaweiFloatPermission.request(context);
        } else if (RomDetector.is360()) {
            Qihoo360FloatPermission.request(context);
        }
    }

    /**
     * The flag is read only on the API 23 to 25 path and the pre-23 generic path, where true makes
     * hasFloatPermission return false.
     */
    public void setCrashForPermissions(boolean isCrashForPermissions) {
        this.crashForPermissions = isCrashForPermissions;
    }

    public boolean getCrashForPermissions() {
        return this.crashForPermissions;
    }

    public boolean hasFloatPermission(Context context) {
        boolean isCrashForPermissions = true;
        Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限开始", new Object[0]);
        // Meizu is checked before the API level, so a Meizu device uses the vendor helper even on
        // API 26 and above.
        if (RomDetector.isMeizu()) {
            Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->识别为魅族系统：display.id：{?}", SystemPropertiesHelper.getStringProperty("ro.build.display.id"));
            return hasMeizuFloatPermission(context);
        }
        Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->当前系统API版本号：VERSION.SDK_INT：{?}", Integer.valueOf(Build.VERSION.SDK_INT));
        boolean hasFloatPermission;
        int mode;
        int acceptedMaxValue;
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 26) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                // Without the AppOps service the mode cannot be read, so permission is reported as
                // missing.
                if (appOpsManager == null) {
                    return false;
                }
                mode = appOpsManager.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
                acceptedMaxValue = ChannelManager.getInstance().getIntValue(30031);
                // A non-zero channel int value for key 30031 sets the highest accepted app-op
                // mode: with 3, MODE_DEFAULT (3) also counts as granted; with 0 only MODE_ALLOWED
                // (0) does.
                if (acceptedMaxValue != 0) {
                    hasFloatPermission = mode <= acceptedMaxValue;
                    Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->是否可以添加悬浮窗：canDrawOverlays：{?} acceptedMaxValue:{?},mode:{?}", Boolean.valueOf(hasFloatPermission), Integer.valueOf(acceptedMaxValue), Integer.valueOf(mode));
                    return hasFloatPermission;
                }
                hasFloatPermission = mode == 0;
                Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->是否可以添加悬浮窗：canDrawOverlays：{?} mode:{?}", Boolean.valueOf(hasFloatPermission), Integer.valueOf(mode));
                return hasFloatPermission;
            }
            hasFloatPermission = false;
            try {
                // Settings.canDrawOverlays is called reflectively; if that fails, the answer stays
                // false.
                hasFloatPermission = ((Boolean) Settings.class.getDeclaredMethod("canDrawOverlays", new Class[]{Context.class}).invoke((Object) null, new Object[]{context})).booleanValue();
                Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->是否可以添加悬浮窗：canDrawOverlays：{?}", Boolean.valueOf(hasFloatPermission));
            } catch (Exception e2) {
                Logger.log("FloatPermissionManager", "getDeclaredMethod ocuur a error!!", e2, new Object[0]);
            }
            // This result passes through the crashForPermissions check below instead of returning
            // here.
            isCrashForPermissions = hasFloatPermission;
        } else if (RomDetector.isXiaomi()) {
            hasFloatPermission = hasXiaomiFloatPermission(context);
            Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->识别为小米系统：hasFloatPermission：{?}", Boolean.valueOf(hasFloatPermission));
            return hasFloatPermission;
        } else if (RomDetector.isMeizu()) {
            hasFloatPermission = hasMeizuFloatPermission(context);
            Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->识别为魅族系统：hasFloatPermission：{?}", Boolean.valueOf(hasFloatPermission));
            return hasFloatPermission;
        } else if (RomDetector.isHuawei()) {
            hasFloatPermission = hasHuaweiFloatPermission(context);
            Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->识别为华为系统：hasFloatPermission：{?}", Boolean.valueOf(hasFloatPermission));
            return hasFloatPermission;
        } else if (RomDetector.is360()) {
            hasFloatPermission = has360FloatPermission(context);
            Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->识别为360系统：hasFloatPermission：{?}", Boolean.valueOf(hasFloatPermission));
            return hasFloatPermission;
        } else {
            // Pre-23 ROMs that match no vendor keep the initial true, so they count as permitted
            // unless the flag is set.
            Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->识别通用安卓系统：hasFloatPermission：{?}", true);
        }
        if (getCrashForPermissions()) {
            Logger.log("FloatPermissionManager", "判断是否拥有悬浮窗显示权限->识别通用安卓系统：isCrashForPermissions：{?}", true);
            return false;
        }
        return isCrashForPermissions;
    }

    /**
     * The overlay app-op of this app is allowed. Before API 23 the op has no public check and
     * counts as allowed.
     */
    public static boolean checkOverlayOp(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
            return false;
        }
        // Only MODE_ALLOWED counts here, unlike hasFloatPermission on API 26 and above, where a
        // channel value can widen the accepted modes; this is the same system alert window op
        // checked there.
        return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * These wrappers delegate unchanged to the vendor helpers that hasFloatPermission uses below
     * API 23 and for Meizu.
     */
    public final boolean hasHuaweiFloatPermission(Context context) {
        return HuaweiFloatPermission.hasPermission(context);
    }

    public final boolean hasMeizuFloatPermission(Context context) {
        return MeizuFloatPermission.hasPermission(context);
    }

    public final boolean hasXiaomiFloatPermission(Context context) {
        return XiaomiFloatPermission.hasPermission(context);
    }

    public final boolean has360FloatPermission(Context context) {
        return Qihoo360FloatPermission.hasPermission(context);
    }
}
