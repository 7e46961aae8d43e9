/*
 * Works out which runtime permissions the app still lacks and checks or requests them, treating
 * everything as granted below Android M. getLackedPermissions assembles an ordered
 * label-to-permission map from the SDK level, feature config and channel flags, then keeps only
 * the denied entries. hasStoragePermissions and checkPermissions run each permission through up to
 * three checks: PermissionChecker, the context's own check, and an AppOps proxy note.
 * checkPermissions may clear the Binder calling identity for cross-process calls, and it restores
 * it on every exit.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 权限工具类，包括定位，手机电话，储存
 */
public class PermissionUtils {

    /**
     * Also passed as the whole request set by requestStoragePermission.
     */
    public static String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    /**
     * 获取缺少的权限
     */
    public static Map<String, String> getLackedPermissions(Context context) {
        // Below API 23 the method returns null, not an empty map, so callers must handle both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger.debug("PermissionUtils", "lackOfPermissions");
            // LinkedHashMap keeps insertion order, so the result lists lacked permissions in the
            // order they are added here. Putting an existing label replaces its value but keeps
            // its place.
            Map<String, String> specPermissionsMap = new LinkedHashMap<String, String>();

            specPermissionsMap.put("定位", Manifest.permission.ACCESS_FINE_LOCATION);

            // When storage and phone state are disabled, neither permission is considered at all.
            if (!StorageUtils.isStoragePhoneStateDisabled()) {
                specPermissionsMap.put("电话", Manifest.permission.READ_PHONE_STATE);
                specPermissionsMap.put("存储", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            specPermissionsMap.put("麦克风", Manifest.permission.RECORD_AUDIO);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                specPermissionsMap.put("通知", Manifest.permission.POST_NOTIFICATIONS);
            }

            // Camera is added only when either config flag is on and isAtLeast49 is false, which
            // never happens in test mode.
            if ((FuncConfig.getInstance().getBoolean(FuncConfig.isSupportArNaviKey,false) || FuncConfig.getInstance().getBoolean(FuncConfig.isSocolEnableKey,false))
                    && (!VersionChecker.isAtLeast49())) {
                specPermissionsMap.put("摄像头", Manifest.permission.CAMERA);
            }

            // Flags 10017 and 10046 both write the speed label; when both are on, the second put
            // only rewrites the same value.
            if (ChannelManager.getInstance().getBooleanValue(10017)) {
                specPermissionsMap.put("车速","android.car.permission.CAR_SPEED");
                specPermissionsMap.put("新能源","android.car.permission.CAR_ENERGY");
            }

            if (ChannelManager.getInstance().getBooleanValue(10046)) {
                specPermissionsMap.put("车速","android.car.permission.CAR_SPEED");
            }

            if (ChannelManager.getInstance().getBooleanValue(10060)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    specPermissionsMap.put("后台定位",Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }

            // Channel-supplied entries come last and overwrite any built-in entry with the same
            // label.
            Map<String, String> specPermissionsMap1 = ChannelManager.getInstance().getSpecPermissions();
            if(specPermissionsMap1!=null){
                Logger.debug("PermissionUtils","specPermissionsMap not null");
                for (Map.Entry<String, String> entry1 : specPermissionsMap1.entrySet()) {
                    String permissionName = entry1.getKey();
                    String permission = entry1.getValue();
                    Logger.debug("PermissionUtils", "permissionName = {?}; permission = {?}", permissionName, permission);
                    Log.i("PermissionUtils","lackOfPermissions permissionName = "+permissionName+"; permission = {?}"+permission);
                    specPermissionsMap.put(permissionName,permission);
                }
            }
            Map<String, String> permissionsMap = new LinkedHashMap<String, String>();
            for (Map.Entry<String, String> entry : specPermissionsMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                // These are skipped without a check: the microphone when isAtLeast47 holds and
                // flag 10033 is off, and phone state whenever flag 10041 is off.
                if((VersionChecker.isAtLeast47()&&
                        (!ChannelManager.getInstance().getBooleanValue(10033))&&
                        Manifest.permission.RECORD_AUDIO.equals(value))||
                        (!ChannelManager.getInstance().getBooleanValue(10041)&&
                                Manifest.permission.READ_PHONE_STATE.equals(value))){
                    continue;
                }

                // -1 is PackageManager.PERMISSION_DENIED. Only denied permissions are kept, so a
                // fully granted set yields an empty map.
                int permissionCounts = context.checkSelfPermission(value);
                if (-1 != permissionCounts) {
                    continue;
                }

                Logger.debug("PermissionUtils", "permission denied lack " + value);
                Log.i("PermissionUtils","lackOfPermissions permission denied lack "+value);
                permissionsMap.put(key, value);
            }
            return permissionsMap;
        }
        return null;
    }

    /**
     * 检查app是否有权限访问存储
     */
    public static boolean hasStoragePermissions() {
        // Below API 23, storage counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String storagePermission : storagePermissions) {
            String op = AppOps.permissionToOp(storagePermission);
            Log.i("PermissionUtils", "permission:{?}" + storagePermission + " && op:{?}" + op);
            // A permission with no app op is not checked at all and counts as granted.
            if (!TextUtils.isEmpty(op)) {
                // The context comes from JniContext rather than from a parameter. Any result other
                // than 0 (PERMISSION_GRANTED) fails.
                int result = PermissionChecker.checkSelfPermission((JniContext.getInstance().getContext()), storagePermission);
                if (result != 0) {
                    return false;
                }
                result = JniContext.getInstance().getContext().checkSelfPermission(storagePermission);
                if (-1 == result) {
                    return false;
                }
                result = AppOps.noteProxyOp(JniContext.getInstance().getContext(), op, JniContext.getInstance().getPackageName2());
                // Only proxy-op results 0 and 1 pass; any other value fails the storage check.
                if (result != 0 && result != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 当存储权限被关闭时，请求app打开该权限
     */
    public static boolean requestStoragePermission(Activity activity) {
        // Disabled storage counts as satisfied, so no request is made.
        if (StorageUtils.isStoragePhoneStateDisabled()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                int hasWriteStoragePermission = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    // The request is asynchronous. False here means the permission was asked for
                    // but is not yet granted; the answer arrives through the activity's
                    // permission-result callback with request code 1.
                    activity.requestPermissions(storagePermissions, 1);
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * 检查系统权限
     * @param permissions：需要检查的权限列表
     * @return：所有权限都开放则返回true， 有任何一项权限未开放，返回false
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Identity is cleared only for calls from another process, and only when channel option
        // 60001 has a value. In that case the checks below run as this app rather than as the
        // caller.
        boolean isFromOtherPid = Binder.getCallingPid() != android.os.Process.myPid();
        boolean canBeClear = ChannelManager.getInstance().getOptionalValue(60001).hasValue();
        isFromOtherPid = isFromOtherPid && canBeClear;
        Logger.debug("PermissionUtils", "checkPermissions isFromOtherPid " + isFromOtherPid + " getCallingPid " + Binder.getCallingPid() + " myPid " + android.os.Process.myPid());
        // Holds the token from clearCallingIdentity. Each return below restores it when it was
        // cleared, and any new exit path must do the same.
        long identity = 0;
        if (isFromOtherPid) {
            identity = Binder.clearCallingIdentity();
        }
        // An empty list skips the loop and returns true.
        for (String permission : permissions) {
            // This permission counts as granted; the permissions that follow in the list are
            // still checked.
            if (JniContext.getInstance().isCarEnergyIgnored() && "android.car.permission.CAR_ENERGY".equals(permission)) {
                Log.i("PermissionUtils", "checkPermissions:android.car.permission.CAR_ENERGY");
                continue;
            }
            // Same for storage and phone state when they are disabled.
            if (StorageUtils.isStoragePhoneStateDisabled()) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                    Log.i("PermissionUtils", "checkPermissions:disableStoragePhoneStatePermisions");
                    continue;
                }
            }
            String op = AppOps.permissionToOp(permission);
            Logger.debug("PermissionUtils", "permission:{?} && op:{?}", permission, op);
            Log.i("PermissionUtils", "checkPermissions, permission:" + permission + ",op:" + op);
            if (!TextUtils.isEmpty(op)) {
                int result = PermissionChecker.checkSelfPermission(JniContext.getInstance().getContext(), permission);
                if (result != 0) {
                    Log.i("PermissionUtils", "checkPermissions, checkSelfPermission1,result:" + result);
                    if (isFromOtherPid) {
                        Binder.restoreCallingIdentity(identity);
                    }
                    return false;
                }
                // A null context skips only this second check.
                if (context != null) {
                    if (-1 == context.checkSelfPermission(permission)) {
                        Log.i("PermissionUtils", "checkPermissions, checkSelfPermission2,result:" + result);
                        if (isFromOtherPid) {
                            Binder.restoreCallingIdentity(identity);
                        }
                        return false;
                    }
                }
                // Unlike in hasStoragePermissions, an exception here counts as denied rather than
                // propagating.
                try {
                    result = AppOps.noteProxyOp(JniContext.getInstance().getContext(), op, JniContext.getInstance().getPackageName2());
                } catch (Exception e) {
                    Logger.error("PermissionUtils", "checkPermissions, noteProxyOp exception~", e, new Object[0]);
                    if (isFromOtherPid) {
                        Binder.restoreCallingIdentity(identity);
                    }
                    return false;
                }
                Log.i("PermissionUtils", "checkPermissions, noteProxyOp,result:" + result);
                if (result != 0 && result != 1) {
                    if (isFromOtherPid) {
                        Binder.restoreCallingIdentity(identity);
                    }
                    return false;
                }
            }
        }
        if (isFromOtherPid) {
            Binder.restoreCallingIdentity(identity);
        }
        return true;
    }
}
