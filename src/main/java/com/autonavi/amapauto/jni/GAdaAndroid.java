/*
 * Exposes Android services (permissions, storage, network state, screen flags, phone calls,
 * logging switches and app lifecycle) as static methods, many prefixed jni. It also declares the
 * native methods through which Java reports results and events back. Many calls go to
 * ChannelManager under numeric keys, wrapped in ChannelService.OptionalValue; some of those
 * objects are read back after the call. The shared static state is the PERMISSIONS table indexed
 * by permission type, three listener lists and two flags. The full-screen flag lives in the
 * "auto_config" preferences and is applied through saveScreenFlag, then updateFullScreenBySave,
 * then setWindowScreenFlag.
 */
package com.autonavi.amapauto.jni;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.UserManager;
import android.util.Log;
import android.view.WindowManager;

import com.autonavi.amapauto.location.model.LocModeType;
import com.autonavi.amapauto.offline.model.StorageInfo;
import com.autonavi.amapauto.user.UserPhone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AutoLogger;
import unnamed.NaviStatusListener;
import unnamed.FuncConfig;
import unnamed.GframeAnrTrigger;
import unnamed.ChannelService;
import unnamed.ServiceStartListener;
import unnamed.NetworkUtil;
import unnamed.PermissionChecker;
import unnamed.JniContext;
import unnamed.DeviceInfo;
import unnamed.ToastUtils;
import unnamed.SignalManager;
import unnamed.SystemInfo;
import unnamed.SystemFile;
import unnamed.StoragePaths;
import unnamed.LocationDrReporter;
import unnamed.RationaleChecker;
import unnamed.Logger;
import unnamed.MainThreadExecutor;
import unnamed.CloudSwitchManager;
import unnamed.ProtocolLogger;
import unnamed.ServiceStateManager;
import unnamed.StorageUtils;
import unnamed.ChannelManager;
import unnamed.PermissionUtils;
import unnamed.VersionChecker;
import unnamed.ColomboMsgHelper;
import unnamed.AudioUiChecker;
import unnamed.ActivityLifecycleTracker;
import unnamed.FloatWindowManager;
import unnamed.SkinManager;

public class GAdaAndroid {
    public static final String ANDROID_PERMISSION_NAME = "android.permission";
    public static final String CAMERA_NAME = ".CAMERA";
    public static final String CAR_ENERGY = "android.car.permission.CAR_ENERGY";
    public static final int FLAG_DYSMORPHISM = 3;
    public static final int FLAG_LARGE_SCREEN = 2;
    public static final String KEY_FLAG_FULLSCREEN = "FLAG_FULLSCREEN";
    public static final String KEY_IS_FIRST_STARTUP = "KEY_IS_FIRST_STARTUP";
    public static final String KEY_RMT_SPLIT_SCREEN = "rmt_split_screen";
    public static final String PERMISSION_POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    public static final String TAG = "GAdaAndroid";
    /**
     * A permission type is its index in this array; for example, type 1 is ACCESS_FINE_LOCATION.
     * checkPermission, checkPermissionOverAndroidMVersion and requestPermissions look entries up
     * by that index, and requestPermissionsResult maps names back to it, so reordering shifts
     * every type. Entry 4 starts as the bare ".CAMERA" suffix and becomes a full permission name
     * only after splitCameraPermissionName runs.
     */
    public static String PERMISSIONS[] = {
        "android.permission.READ_PHONE_STATE", 
        "android.permission.ACCESS_FINE_LOCATION", 
        "android.permission.WRITE_EXTERNAL_STORAGE", 
        "android.permission.RECORD_AUDIO", 
        CAMERA_NAME, 
        "android.permission.READ_CONTACTS", 
        CAR_ENERGY, 
        "android.permission.ACCESS_COARSE_LOCATION", 
        PERMISSION_POST_NOTIFICATIONS, 
        "android.permission.ACCESS_BACKGROUND_LOCATION"
    };
    /**
     * These are plain ArrayLists with no locking. The add methods avoid duplicates with
     * contains(). The dispatch loops iterate the lists directly, so a listener that adds or
     * removes a listener during its own callback makes the iterator throw
     * ConcurrentModificationException.
     */
    public static List<ServiceStartListener> serviceStartListener = new ArrayList();
    public static List<NaviStatusListener> naviStatusChangeListeners = new ArrayList();
    public static List<GframeAnrTrigger> gframeAnrTriggers = new ArrayList();
    /**
     * getDrInfo copies this into DrInfo; nothing in this file assigns it.
     */
    public static boolean isBindService = false;
    /**
     * naviOperationNotify case 3 sets this when it unregisters the GNSS listener, and case 2
     * clears it after re-registering; while it is set, case 2 waits 1000 ms instead of 0.
     */
    public static boolean isRestartGnss = false;
    
    /**
     * Passes the string straight to nativeAmapEncodeV2 and returns its result unchanged.
     */
    public static String AmapEncodeV2(final String beforeDecode) {
        return nativeAmapEncodeV2(beforeDecode);
    }
    
    /**
     * A duplicate registration is ignored, but null is not rejected, so one null can be stored;
     * jniGframeAnrTrigger skips null entries when dispatching.
     */
    public static void addGframeAnrTriggerObserver(final GframeAnrTrigger anrTrigger) {
        if(!gframeAnrTriggers.contains(anrTrigger)) {
            gframeAnrTriggers.add(anrTrigger);
        }
    }
    
    /**
     * Unlike the ANR and service-start lists, this list rejects null as well as duplicates.
     */
    public static void addNaviStatusChangeListener(final NaviStatusListener naviStatusListener) {
        if(naviStatusListener != null && !naviStatusChangeListeners.contains(naviStatusListener)) {
            naviStatusChangeListeners.add(naviStatusListener);
        }
    }
    
    public static void addNetworkListener() {
        SignalManager.getInstance().addNetworkListener();
    }
    
    public static void addServiceStartListener(final ServiceStartListener locServiceStartListener) {
        if(!serviceStartListener.contains(locServiceStartListener)) {
            serviceStartListener.add(locServiceStartListener);
        }
    }
    
    public static void alcInitNotify() {
        // A zero delay still defers the work to the main thread's queue, so the logger is marked
        // initialized after the messages already queued there, not during this call.
        MainThreadExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.debug("GAdaAndroid", "alcInitNotify", new Object[0]);
                Logger.setAlcInitialized(true);
            }
        }
        , 0L);
    }
    
    /**
     * The switch is set in memory and also persisted as "isWriteLog" with commit(), which writes
     * synchronously, before reloadSwitch runs. Writing is started on the main thread only when
     * turning on; turning off just updates the switch.
     */
    public static void autoLogControl(final boolean OnOff) {
        Logger.debug("GAdaAndroid", "autoLogControl OnOff={?}", new Object[] {
            Boolean.valueOf(OnOff)
        } );
        Logger.setWriteLog(OnOff);
        JniContext.getInstance().getContext().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit().putBoolean("isWriteLog", OnOff).commit();
        Logger.reloadSwitch();
        if(OnOff) {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    Logger.startWriting();
                }
            }      );
        }
    }
    
    /**
     * Follows the same pattern as autoLogControl under the key "isWriteProtocolLog", except that
     * no in-memory setter is called: the flag is only persisted and then reloaded.
     */
    public static void autoProtocolAssertControl(final boolean OnOff) {
        Logger.debug("GAdaAndroid", "autoProtocolAssertControl OnOff={?}", new Object[] {
            Boolean.valueOf(OnOff)
        } );
        JniContext.getInstance().getContext().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit().putBoolean("isWriteProtocolLog", OnOff).commit();
        ProtocolLogger.reloadSwitch();
        if(OnOff) {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    ProtocolLogger.startWriting();
                }
            }      );
        }
    }
    
    public static void callNumber(final String num) {
        Logger.debug("GAdaAndroid", "callNumber num:{?}", new Object[] {
            num
        } );
        // When channel flag 10056 is set, the number is handed to channel key 60016 and no dialer
        // intent is sent.
        if(ChannelManager.getInstance().getBooleanValue(10056)) {
            ChannelService.OptionalValue<String> value = new ChannelService.OptionalValue<String>(num);
            ChannelManager.getInstance().setOptionalValue(60016, value);
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so this path needs no
        // CALL_PHONE permission.
        final Intent intent = new Intent("android.intent.action.DIAL");
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(new StringBuilder().append("tel:").append(num).toString()));
        JniContext.getInstance().getContext().startActivity(intent);
    }
    
    @SuppressLint(value = {
        "MissingPermission"
    })
    public static void callPhone(final int num) {
        Logger.debug("GAdaAndroid", "callPhone num:{?}", new Object[] {
            Integer.valueOf(num)
        } );
        final Intent intent = new Intent("android.intent.action.CALL");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(new StringBuilder().append("tel:").append(String.valueOf(num)).toString()));
        boolean checkPermissions = PermissionUtils.checkPermissions(JniContext.getInstance().getContext(), "android.permission.CALL_PHONE");
        // Without the permission, the rationale query runs, its result is discarded, and no call
        // is made.
        if(!checkPermissions) {
            shouldShowRequestPermissionRationale("android.permission.CALL_PHONE");
            return;
        }
        JniContext.getInstance().getContext().startActivity(intent);
    }
    
    public static boolean checkPermission(int permissionType) {
        // Entry 4 must hold the full camera permission name before it is used as an index here.
        splitCameraPermissionName();
        // Any type at or beyond the table length returns false without a system check.
        if(permissionType < PERMISSIONS.length) {
            boolean checkPermissions = PermissionUtils.checkPermissions(JniContext.getInstance().getContext(), PERMISSIONS[permissionType]);
            Logger.debug("GAdaAndroid", "checkPermission permissionType:{?},result={?}", new Object[] {
                Integer.valueOf(permissionType), 
                Boolean.valueOf(checkPermissions)
            } );
            return checkPermissions;
        } else {
            return false;
        }
    }
    
    /**
     * Return codes: 0 for CAR_ENERGY when the context says it is ignored; otherwise the checker's
     * result, with -1 turned into -2 when no rationale should be shown; and -1 for a type past the
     * table. Below API 23, or with no activity, shouldShowRequestPermissionRationale returns true,
     * so -2 is never produced there.
     */
    public static int checkPermissionOverAndroidMVersion(final int permissionType) {
        splitCameraPermissionName();
        if(permissionType < PERMISSIONS.length) {
            if((JniContext.getInstance().isCarEnergyIgnored()) && (CAR_ENERGY.equals(PERMISSIONS[permissionType]))) {
                return 0;
            }
            int checkPermission = PermissionChecker.checkSelfPermission(JniContext.getInstance().getContext(), PERMISSIONS[permissionType]);
            Logger.debug("GAdaAndroid", "checkPermissionOverAndroidMVersion befor permissionType:{?},result={?}", new Object[] {
                Integer.valueOf(permissionType), 
                Integer.valueOf(checkPermission)
            } );
            // -2: denied and the system will no longer show the request dialog
            if(checkPermission == -1 && !shouldShowRequestPermissionRationale(PERMISSIONS[permissionType])) {
                checkPermission = -2;
            }
            Logger.debug("GAdaAndroid", "checkPermissionOverAndroidMVersion after permissionType:{?},result={?}", new Object[] {
                Integer.valueOf(permissionType), 
                Integer.valueOf(checkPermission)
            } );
            return checkPermission;
        } else {
            Logger.debug("GAdaAndroid", "checkPermissionOverAndroidMVersion permissionType > PERMISSIONS.length", new Object[0]);
            return -1;
        }
    }
    
    /**
     * Type 0 sets every switch. Otherwise bit 0 selects the primary switch together with
     * CloudSwitchManager, and bit 1 selects the secondary switch. For example, type 3 sets both,
     * and type 2 touches only the secondary switch.
     */
    public static void cloudSwitchStatusNotify(final int cloudSwitchType, final boolean onOff) {
        Logger.debug("GAdaAndroid", "cloudSwitchStatusNotify cloudSwitchType={?}, OnOff={?}", new Object[] {
            Integer.valueOf(cloudSwitchType), 
            Boolean.valueOf(onOff)
        } );
        if(cloudSwitchType == 0) {
            CloudSwitchManager.getInstance().setSwitch(onOff);
            Logger.setSecondaryCloudSwitch(onOff);
            Logger.setPrimaryCloudSwitch(onOff);
            return;
        }
        boolean b = (cloudSwitchType & 1) == 1 ;
        if(b) {
            CloudSwitchManager.getInstance().setSwitch(onOff);
            Logger.setPrimaryCloudSwitch(onOff);
        }
        b = (cloudSwitchType & 2) == 2;
        if(b) {
            Logger.setSecondaryCloudSwitch(onOff);
        }
    }
    
    /**
     * Listeners run in registration order on the caller's thread; null entries are skipped.
     */
    public static void dispatchNaviStatusChange(final int naviStatus) {
        for(NaviStatusListener naviStatusListener : naviStatusChangeListeners) {
            if(naviStatusListener != null) {
                naviStatusListener.onNaviStatusChange(naviStatus);
            }
        }
    }
    
    public static void doUpdateFullScreen(final boolean isFullScreen) {
        Logger.debug("GAdaAndroid", "doUpdateFullScreen isFullScreen:{?}", new Object[] {
            Boolean.valueOf(isFullScreen)
        } );
        // Saving is posted to the main thread because saveScreenFlag ends by changing window flags
        // on the current activity.
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                saveScreenFlag(isFullScreen);
            }
        }      );
    }
    
    public static void exitApp(final boolean isRestart, final boolean processClean) {
        // The exit runs on the main thread 300 ms later, so this call returns before
        // ActivityLifecycleTracker starts exiting.
        MainThreadExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.debug("GAdaAndroid", "exitApp FullScreen isRestart:{?}", new Object[] {
                    Boolean.valueOf(isRestart)
                } );
                ActivityLifecycleTracker.getInstance().exitApp(isRestart, processClean);
            }
        }      , 300L);
    }
    
    /**
     * Returns 1 only when no activity is held. An activity that is already finishing and one that
     * was just finished both return 0, so finish() is not called twice.
     */
    public static int finishActivity() {
        final Activity activity = JniContext.getInstance().getActivity();
        if(activity == null) {
            Logger.error("GAdaAndroid", " activity \u4e3anull ", (Throwable)null, new Object[0]);
            return 1;
        }
        if(activity.isFinishing()) {
            Logger.debug("GAdaAndroid", "activity.isFinishing", new Object[0]);
            return 0;
        }
        activity.finish();
        return 0;
    }
    
    public static Object getAssetManager() {
        // On API 24 and later this only logs whether user storage is unlocked; the asset manager
        // is returned either way, typed as Object.
        if(Build.VERSION.SDK_INT >= 24) {
            Logger.info("GAdaAndroid", new StringBuilder().append("getAssetManager unlocked:").append(UserManager.class.cast(JniContext.getInstance().getContext().getSystemService("user")).isUserUnlocked()).toString());
        }
        return JniContext.getInstance().getContext().getAssets();
    }
    
    public static Object getContext() {
        return JniContext.getInstance().getContext();
    }
    
    public static String getCurrentClassName() {
        return JniContext.getInstance().getCurrentClassName();
    }
    
    public static String getDataDataPath() {
        return StoragePaths.getDataDataPath();
    }
    
    /**
     * Divides the byte count by 1000 (not 1024) and returns 0 for a zero or negative size. For
     * example, 2,500,000 becomes 2500.
     */
    public static long getDataDirectorySize() {
        final long f = StoragePaths.getDataDirectorySize();
        long l = 0L;
        if(f > 0L) {
            l = f / 1000L;
            Logger.debug("GAdaAndroid", "getDataDirectorySize size={?}", new Object[] {
                Long.valueOf(l)
            } );
        }
        return l;
    }
    
    public static StorageInfo getDiskInfo(final String path) {
        Logger.debug("GAdaAndroid", "getDiskInfo path:{?}", new Object[] {
            path
        } );
        return StoragePaths.getDiskInfo(path);
    }
    
    public static StorageInfo[] getDiskInfoList(int disk_type) {
        return StoragePaths.getDiskInfoList(disk_type);
    }
    
    public static String getDiskPathReadWritePerm(final String path) {
        final String resetPath = StoragePaths.getReadWritePath(path);
        Logger.debug("GAdaAndroid", "getDiskPathReadWritePerm resetPath = {?}", new Object[] {
            resetPath
        } );
        return resetPath;
    }
    
    // bit 0: readable, bit 1: writable
    public static int getDiskPermissions(final String path) {
        final boolean readable = StoragePaths.isReadable(path);
        final boolean writable = StoragePaths.isWritable(path);
        int flag = 0;
        if(readable && writable) {
            flag = 3 ;
        }
        else if(!readable && writable) {
            flag = 2 ;
        }
        else if(readable && !writable) {
            flag = 1 ;
        }
        Logger.debug("GAdaAndroid", "getDiskPermissions path:{?}, permissions:{?}", new Object[] {
            path,
            Integer.valueOf(flag)
        } );
        return flag;
    }
    
    /**
     * Only DR mode 1 fills the object; any other mode returns a DrInfo with its default field
     * values.
     */
    public static DrInfo getDrInfo() {
        final DrInfo drInfo = new DrInfo();
        if((1) == FuncConfig.getInstance().getDrMode()) {
            LocModeType mountAngle = new LocModeType();
            mountAngle.mountAngle = ChannelManager.getInstance().getMountAngleInfo();
            String angleInfo = null;
            if(mountAngle.mountAngle != null) {
                // The angles are joined as "yaw;pitch;roll", for example "1.5;0.0;-2.0". When the
                // channel has no mount angle, mountAngleInfo stays null.
                angleInfo = mountAngle.mountAngle.yaw + ";" + mountAngle.mountAngle.pitch + ";" + mountAngle.mountAngle.roll;
            }
            drInfo.isBindService = GAdaAndroid.isBindService;
            drInfo.mountAngleInfo = angleInfo;
        }
        return drInfo;
    }
    
    public static int getIconId() {
        return JniContext.getInstance().getLauncherIconId();
    }
    
    public static String getNativeLibsPath() {
        final String path = StoragePaths.getNativeLibsPath();
        Logger.debug("GAdaAndroid", "getNativeLibsPath: path = {?}", new Object[] {path});
        return path;
    }
    
    public static int getNetworkState() {
        final int networkType = NetworkUtil.getNetworkType(JniContext.getInstance().getContext());
        Logger.debug("GAdaAndroid", "[getNetworkState]getNetWorkType:{?}", new Object[] {
            Integer.valueOf(networkType)
        } );
        return networkType;
    }
    
    public static int getSignalLevel() {
        return SignalManager.getInstance().getSignalLevel();
    }
    
    public static String getSystemLibPath() {
        final String path = StorageUtils.getSystemLibPath();
        Logger.debug("GAdaAndroid", "getSystemLibPath: path = {?}", new Object[] {
            path
        } );
        return path;
    }
    
    /**
     * Copies the channel's list into an array in list order and logs every field of each entry at
     * debug level, phone numbers included. Returns null when the channel gives no list.
     */
    public static UserPhone[] getTravelSharePhoneAddress() {
        Logger.debug("GAdaAndroid", "[getTravelSharePhoneAddress]enter", new Object[0]);
        final List<UserPhone> travelSharePhoneAddress = ChannelManager.getInstance().getTravelSharePhoneAddress();
        if(travelSharePhoneAddress != null) {
            Logger.debug("GAdaAndroid", "[getTravelSharePhoneAddress]userPhones:{?}", new Object[] {
                travelSharePhoneAddress.toString()
            } );
            final int size = travelSharePhoneAddress.size();
            final UserPhone[] array = new UserPhone[size];
            for(int i = 0; i < size; ++i) {
                array[i] = travelSharePhoneAddress.get(i);
                Logger.debug("GAdaAndroid", "[getTravelSharePhoneAddress]getPhone:{?}", new Object[] {
                    array[i].getPhone()
                } );
                Logger.debug("GAdaAndroid", "[getTravelSharePhoneAddress]getName:{?}", new Object[] {
                    array[i].getName()
                } );
                Logger.debug("GAdaAndroid", "[getTravelSharePhoneAddress]getIsHistory:{?}", new Object[] {
                    Boolean.valueOf(array[i].getIsHistory())
                } );
                Logger.debug("GAdaAndroid", "[getTravelSharePhoneAddress]getPinyin:{?}",  new Object[] {
                    array[i].getPinyin()
                } );
                Logger.debug("GAdaAndroid", "[getTravelSharePhoneAddress]getFirstLetter:{?}", new Object[] {
                    array[i].getFirstLetter()
                } );
            }
            return array;
        }
        Logger.debug("GAdaAndroid", "[getTravelSharePhoneAddress] getTravelSharePhoneAddress == null", new Object[0]);
        return null;
    }
    
    public static String getUUID() {
        // A string from channel key 40003 takes precedence; the device id is used only when that
        // value is null.
        String stringValue = ChannelManager.getInstance().getStringValue(40003);
        if(stringValue == null) {
            stringValue = DeviceInfo.getDeviceId();
        }
        Logger.debug("GAdaAndroid", "deviceId ={?}", new Object[] {stringValue});
        return stringValue;
    }
    
    public static int getWifiStatus() {
        return switchWifiStatusToHmi(SignalManager.getInstance().getWifiStatus());
    }
    
    /**
     * The forced-special-screen config entry wins over channel flag 10002; the channel is queried
     * only when that entry is false or missing.
     */
    public static boolean isInDysmorphismState() {
        if(FuncConfig.getInstance().getBoolean(FuncConfig.isNeedForcedToSpecialScreenKey, false)) {
            Logger.debug("GAdaAndroid", "isNeedForcedToSpecialScreen = true", new Object[0]);
            return true;
        }
        boolean booleanValue = ChannelManager.getInstance().getBooleanValue(10002);
        Logger.debug("GAdaAndroid", "isInDysmorphismState={?}", new Object[] {
            Boolean.valueOf(booleanValue)
        } );
        return booleanValue;
    }
    
    public static boolean isInMultiWindowMode(final Activity activity) {
        // Either condition is enough: system multi-window mode, checked only on API 24 and later,
        // or channel int 10049 equal to 1.
        return (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) || 1 == ChannelManager.getInstance().getIntValue(10049);
    }
    
    public static boolean isLocationEnabled() {
        // Without a LocationManager the answer is false.
        final LocationManager locationManager = (LocationManager)JniContext.getInstance().getContext().getSystemService("location");
        boolean b = false;
        if(locationManager == null) {
            Logger.debug("GAdaAndroid", "isLocationEnabled false  caz lm is null!!!", new Object[0]);
            return false;
        }
        // From API 28 the single system-wide switch is used; older versions fall back to checking
        // providers.
        if(Build.VERSION.SDK_INT >= 28) {
            boolean locationEnabled = locationManager.isLocationEnabled();
            Logger.debug("GAdaAndroid", "isLocationEnabled:{?}", new Object[] {
                Boolean.valueOf(locationEnabled)
            } );
            return locationEnabled;
        }
        // The gps provider is checked first and the network provider only when gps is off; the
        // result is true if either is enabled.
        boolean b2 = locationManager.isProviderEnabled("gps");
        if(!b2) {
            b2 = locationManager.isProviderEnabled("network");
            if(b2) {
                b = true;

            }
        } else {
            b = true;
        }
        return b;
    }
    
    public static int jniGetCrusingDis() {
        return ChannelManager.getInstance().getCruisingDis();
    }
    
    public static int jniGetCurrentWifiChannel() {
        return NetworkUtil.getCurrentWifiChannel(JniContext.getInstance().getContext());
    }
    
    public static int jniGetDeviceScreenHeight() {
        final int height = SystemInfo.getInstance(JniContext.getInstance().getContext()).getScreenHeight();
        Logger.debug("GAdaAndroid", "jniGetDeviceScreenHeight height:{?}", new Object[] {
            Integer.valueOf(height)
        } );
        return height;
    }
    
    public static int jniGetDeviceScreenWidth() {
        final int width = SystemInfo.getInstance(JniContext.getInstance().getContext()).getScreenWidth();
        Logger.debug("GAdaAndroid", "jniGetDeviceScreenWidth width:{?}", new Object[] {
            Integer.valueOf(width)
        } );
        return width;
    }
    
    public static int jniGetOilStatus() {
        return ChannelManager.getInstance().getOilType();
    }
    
    public static long jniGetSystemClock() {
        // Milliseconds since boot, not counting deep sleep, so the value is not wall-clock time
        // and does not jump when the clock is changed.
        return SystemClock.uptimeMillis();
    }
    
    /**
     * Calls every registered trigger with the three strings in registration order.
     */
    public static void jniGframeAnrTrigger(String msg, final String s2, final String s3) {
        Logger.debug("GAdaAndroid", "jniGframeAnrTrigger {?} ,{?}, {?}", new Object[] {
            msg, 
            s2, 
            s3
        } );
        final Iterator<GframeAnrTrigger> iterator = gframeAnrTriggers.iterator();
        boolean b = false;
        // The flag turns true only when the iterator runs out; a null entry leaves it false, so
        // the loop moves on to the next element.
        while(!b) {
            b = !iterator.hasNext() ? true : false;
            if(b) {
                continue;
            }
            final GframeAnrTrigger gframeAnrTrigger = iterator.next();
            if(gframeAnrTrigger == null) {
                b = false;
            }
            else {
                gframeAnrTrigger.onAnrTrigger( msg, s2, s3);
            }
        }
    }
    
    /**
     * The default, used when no flag has been saved, is full-screen when the config int
     * isOpenSystemStatusBarKey is 0. For example, a value of 1 means not full-screen unless
     * saveScreenFlag stored otherwise.
     */
    public static boolean jniLoadScreenFlag() {
        int a = FuncConfig.getInstance().getInt(FuncConfig.isOpenSystemStatusBarKey, 0);
        boolean b = false;
        if(a == 0) {
            b = true;
        }
        final boolean boolean1 = JniContext.getInstance().getContext().getSharedPreferences("auto_config", Context.MODE_PRIVATE).getBoolean("FLAG_FULLSCREEN", b);
        Logger.debug("GAdaAndroid", "loadScreenFlag isFullScreen={?}", new Object[] {
            Boolean.valueOf(boolean1)
        } );
        return boolean1;
    }
    
    public static void jniProcessSendQuit() {
        Logger.debug("GAdaAndroid", "jniProcessSendQuit", new Object[0]);
        // The exception is thrown on a fresh thread, so it reaches that thread's
        // uncaught-exception handler; this method itself returns normally.
        new Thread() {
            @Override
            public void run() {
                throw new RuntimeException("auto anr exception");
            }
        }
        .start();
    }
    
    public static void jniSendPayloadBuffer(final String keyId, final String payloadBuffer) {
        Logger.debug("GAdaAndroid", "jniSendPayloadBuffer signalId:{?}, payload:{?}", new Object[] {
            keyId, 
            payloadBuffer
        } );
        // The key and payload are sent as a two-element array, key first, under channel key 60011.
        final ChannelService.OptionalValue<String[]> value = new ChannelService.OptionalValue<String[]>(new String[] {keyId, payloadBuffer});
        ChannelManager.getInstance().setOptionalValue(60011, value);
    }
    
    public static void jniSendSDLinksData(final String ssidPasswd) {
        Logger.debug("GAdaAndroid", "jniSendSDLinksData sdLinks:{?}", new Object[] {
            ssidPasswd
        } );
        final ChannelService.OptionalValue<String> value = new ChannelService.OptionalValue<String>(ssidPasswd);
        ChannelManager.getInstance().setOptionalValue(60005, value);
    }
    
    public static boolean jniSetSystemUiLightMode(final int light_type, final boolean hasLight) {
        Logger.debug("GAdaAndroid", "jniSetSystemUiLightMode uiType:{?}, isLight", new Object[] {
            Integer.valueOf(light_type), 
            Boolean.valueOf(hasLight)
        } );
        // Returns the channel's own result for the request.
        return ChannelManager.getInstance().setSystemUiLightMode(light_type, hasLight);
    }
    
    public static long jniSysTimeMillisGet() {
        // Reads channel key 60003 and returns 0 when it carries no value.
        final ChannelService.OptionalValue<Long> optionalValue = (ChannelService.OptionalValue<Long>)ChannelManager.getInstance().getOptionalValue(60003);
        if(optionalValue.getValue() != null) {
            return (long)optionalValue.getValue();
        }
        return 0L;
    }
    
    public static int killProcess() {
        Logger.debug("GAdaAndroid", "killProcess pid={?}", new Object[] {
            Integer.valueOf(android.os.Process.myPid())
        } );
        android.os.Process.killProcess(android.os.Process.myPid());
        return 0;
    }
    
    public static int launchAuto() {
        // Channel flag 10034 launches through a PendingIntent; otherwise the activity is started
        // directly. Both paths return 0.
        if(ChannelManager.getInstance().getBooleanValue(10034)) {
            JniContext.getInstance().launchPendingAuto();
        }
        else {
            JniContext.getInstance().launchAuto();
        }
        return 0;
    }
    
    public static void launchThirdAppActivity(final String targetPackage, final String target, final String firstExtra, final String secondExtra, final String thirdExtra, int channel) {
        JniContext.getInstance().launchThirdAppActivity(targetPackage, target, firstExtra, secondExtra, thirdExtra, channel);
    }
    
    public static int moveTaskToBack() {
        final Activity activity = JniContext.getInstance().getActivity();
        if(activity == null) {
            Logger.error("GAdaAndroid", " moveTaskToBack activity \u4e3anull ", (Throwable)null, new Object[0]);
            return 1;
        }
        Logger.debug("GAdaAndroid", "activity.moveTaskToBack", new Object[0]);
        activity.moveTaskToBack(true);
        return 0;
    }
    
    public static native String nativeAmapEncodeV2(String source);
    
    public static native void nativeCollectionData(String tag, int state, String data);
    
    public static native void nativeCollectionDataDB(String tag, int state, String data, int state_code);
    
    public static native void nativeCollectionDataEx(String tag, int state, String data, int state_code);
    
    public static native void nativeCollectionDataMemory(String tag, int state, String data, int state_code);
    
    public static native void nativeGetColomboMsg(int msgType);
    
    public static native int nativeGetCurrentCityAdCode();
    
    public static native String nativeGetCurrentPage();
    
    public static native long nativeGetGPSTime();
    
    public static native long nativeGetNetworkTime();
    
    public static native void nativeGetTime(int[] time);
    
    public static native String nativeGetUserDataPath();
    
    public static native boolean nativeIsActive();

    public static native boolean nativeIsMute();
    
    public static native boolean nativeIsNightMode();
    
    public static native void  nativeNotifyCarTeamChanged(String carTeamInfo);
    
    public static native void nativeOnActivityCreated();
    
    public static native void nativeOnActivityLifecycleChanged(int type, int first);
    
    public static native void nativeOnKeyDown(int keyId);
    
    public static native void nativeOnLayoutChange(int pos, int width, int height);
    
    public static native void nativePushServerStartState(int serviceState);
    
    public static native void nativeRequestPermissionsResult(int[] id, int[] grantResult);
    
    public static native void nativeSetFrontground(boolean inForeground);
    
    /**
     * The state goes to channel key 60013 and is read back afterwards. Native receives whatever
     * value the OptionalValue holds once the channel call returns, which lets the channel replace
     * it.
     */
    public static void nativeSetNetWorkState(int networkState) {
        Logger.debug("GAdaAndroid", "begin nativeSetNetWorkState networkState:{?}", new Object[] {
            Integer.valueOf(networkState)
        } );
        final ChannelService.OptionalValue<Integer> optionalValue = new ChannelService.OptionalValue<Integer>(networkState);
        ChannelManager.getInstance().setOptionalValue(60013, optionalValue);
        if(optionalValue.hasValue()) {
            networkState = optionalValue.getValue();
        }
        nativeSetNetWorkStateV2(networkState);
        Logger.debug("GAdaAndroid", "end nativeSetNetWorkState networkState:{?}", new Object[] {
            Integer.valueOf(networkState)
        } );
    }
    
    public static native void nativeSetNetWorkStateV2(int networkState);
    
    public static native void nativeSetSignalLevel(int trailNetLevel);
    
    public static native void nativeSetWifiState(boolean onOff);
    
    public static native void nativeStartHook();
    
    public static native void nativeStorageActionChange(int diskAction, String diskPath);
    
    public static native void nativeTurboDumpLogd(String paramString);
    
    public static native void nativeUpdateAsset();
    
    /**
     * Ops 0 and 1 switch AutoLogger on and off, ops 2 and 3 register and unregister the GNSS
     * listener, and ops 4 and 5 set the logger's navi-operation flag. Any other value does
     * nothing.
     */
    public static void naviOperationNotify(final int naviOp) {
        Logger.debug("GAdaAndroid", "naviOperationNotify type={?}", new Object[] {
            naviOp
        } );
        switch(naviOp) {
            case 0: {
                AutoLogger.setLogEnabled(true);
                break;
            }
            case 1: {
                AutoLogger.setLogEnabled(false);
                break;
            }
            case 2: {
                // After an op 3 unregistration, registration waits 1000 ms; otherwise it runs on
                // the next main-thread turn. The flag is cleared only once registration has run.
                MainThreadExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LocationDrReporter.getInstance().registerGnssListener((LocationDrReporter.SensorGpsListener)null);
                        GAdaAndroid.isRestartGnss = false;
                    }
                }      , (long)(isRestartGnss ? 1000 : 0));
                break;
            }
            case 3: {
                // Setting the flag here makes the next op 2 delay its re-registration.
                isRestartGnss = true;
                LocationDrReporter.getInstance().unregisterGnssListener(null);
                break;
            }
            case 4: {
                Logger.setNaviOperationFlag(true);
                break;
            }
            case 5: {
                Logger.setNaviOperationFlag(false);
                break;
            }
            default: {
                break;
            }
        }
    }
    
    public static void notifyColomboMsg(final int type, final String content) {
        ColomboMsgHelper.notifyColomboMsg(type, content);
    }
    
    public static void onDayNightChange(final int mode) {
        // Only mode 2 counts as night; every other value is reported as day.
        ChannelManager.getInstance().notifyNightModeChange(mode == 2);
        // The skin follows the same mode: new skin views take it, the shown float window is re-skinned.
        SkinManager.getInstance().checker = new SkinManager.SkinCheck() {
            @Override
            public boolean check() {
                return mode == 2;
            }
        };
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SkinManager.getInstance().createSkin(FloatWindowManager.getInstance().mFloatLayout, true);
            }
        });
        Logger.debug("GAdaAndroid", "onDayNightChange mode:{?}", new Object[] {
            mode
        } );
    }
    
    public static void onLocServiceStart() {
        Logger.debug("GAdaAndroid", "onLocServiceStart", new Object[0]);
        // Uses the same loop as jniGframeAnrTrigger: it stops when the iterator is exhausted and
        // skips null listeners.
        final Iterator<ServiceStartListener> iterator = serviceStartListener.iterator();
        boolean hasNext = false;
        while(!hasNext) {
            hasNext = !iterator.hasNext() ? true : false;
            if(hasNext) {
                continue;
            }
            final ServiceStartListener serviceStartListener = iterator.next();
            if(serviceStartListener == null) {
                hasNext = false;
            }
            else {
                serviceStartListener.onLocServiceStart();
            }
        }
    }
    
    /**
     * Mirrors onLocServiceStart but calls onLocServiceStop on each listener.
     */
    public static void onLocServiceStop() {
        Logger.debug("GAdaAndroid", "onLocServiceStop", new Object[0]);
        Iterator<ServiceStartListener> iterator = serviceStartListener.iterator();
        boolean hasNext = false;
        while(!hasNext) {
            hasNext = !iterator.hasNext() ? true : false;
            if(hasNext) {
                continue;
            }
            ServiceStartListener serviceStartListener = iterator.next();
            if(serviceStartListener == null) {
                hasNext = false;
            }
            else {
                serviceStartListener.onLocServiceStop();
            }
        }
    }
    
    /**
     * The state is recorded in ServiceStateManager first, then handled per case, and is always
     * passed to the navi-status listeners last, including states with no case here.
     */
    public static void onNaviStatusChange(final int currentState) {
        ServiceStateManager.getInstance().updateNaviStatus(currentState);
        switch(currentState) {
            case 1: {
                // State 1 replays the intent of the current activity, and does nothing when no
                // activity is held.
                if(JniContext.getInstance().getActivity() != null) {
                    JniContext.getInstance().dispatchIntent(JniContext.getInstance().getActivity().getIntent());
                    break;
                }
                break;
            }
            case 311: {
                // State 311 marks startup as finished in both DeviceInfo and JniContext.
                DeviceInfo.onStartupFinished();
                JniContext.getInstance().setStartupFinished(true);
                break;
            }
            case 70:
            case 71:
            case 72: {
                // States 70 to 72 broadcast the audio-UI switch only when AudioUiChecker allows
                // it. The intent is limited to the app's own package, so other apps do not receive
                // it.
                if(AudioUiChecker.isEnabled()) {
                    final Intent intent = new Intent("com.autonavi.amapauto.AUTO_WIDGET_AUDIO_UI_SWITCH");
                    intent.setPackage(JniContext.getInstance().getPackageName2());
                    JniContext.getInstance().getContext().sendBroadcast(intent);
                    break;
                }
                break;
            }
        }
        dispatchNaviStatusChange(currentState);
    }
    
    /**
     * Uses the same loop as onLocServiceStart and calls onPushServiceStart on each non-null
     * listener.
     */
    public static void onPushServiceStart() {
        Logger.debug("GAdaAndroid", "onPushServiceStart", new Object[0]);
        final Iterator<ServiceStartListener> iterator = serviceStartListener.iterator();
        boolean hasNext = false;
        while(!hasNext) {
            hasNext = !iterator.hasNext() ? true : false;
            if(hasNext) {
                continue;
            }
            final ServiceStartListener serviceStartListener = iterator.next();
            if(serviceStartListener == null) {
                hasNext = false;
            }
            else {
                serviceStartListener.onPushServiceStart();
            }
        }
    }
    
    public static boolean playSystemClick() {
        Logger.debug("GAdaAndroid", "playSystemClick", new Object[0]);
        return ChannelManager.getInstance().playClickSound();
    }
    
    public static byte[] readSystemFile(final String path) {
        Logger.debug("GAdaAndroid", "readSystemFile fileName:{?}", new Object[] {
            path
        } );
        // The channel handler behind key 60018 is expected to fill the SystemFile during the call.
        // The method returns whatever data the object holds once setOptionalValue returns.
        final SystemFile systemFile = new SystemFile();
        systemFile.setFileName(path);
        final ChannelService.OptionalValue<SystemFile> value = new ChannelService.OptionalValue<SystemFile>(systemFile);
        ChannelManager.getInstance().setOptionalValue(60018, value);
        return systemFile.getData();
    }
    
    public static void removeGframeAnrTriggerObserver(final GframeAnrTrigger anrTrigger) {
        // Removes one matching entry; a trigger that is not registered is ignored.
        if(gframeAnrTriggers.contains(anrTrigger)) {
            gframeAnrTriggers.remove(anrTrigger);
        }
    }
    
    public static void removeNaviStatusChangeListener(final NaviStatusListener naviStatusListener) {
        if((naviStatusListener != null) && (naviStatusChangeListeners.contains(naviStatusListener))) {
            naviStatusChangeListeners.remove(naviStatusListener);
        }
    }
    
    public static void removeNetworkListener() {
        SignalManager.getInstance().removeNetworkListener();
    }
    
    public static void removeServiceStartListener(final ServiceStartListener locServiceStartListener) {
        if(serviceStartListener.contains(locServiceStartListener)) {
            serviceStartListener.remove(locServiceStartListener);
        }
    }
    
    /**
     * An empty or null array is ignored. Each entry is used directly as an index into PERMISSIONS.
     */
    public static void requestPermissions(int[] permissionTypes) {
        Logger.debug("GAdaAndroid", "requestPermissions", new Object[0]);
        splitCameraPermissionName();
        if(permissionTypes == null || permissionTypes.length <= 0) {
            Logger.debug("GAdaAndroid", "requestPermissions permissionTypes==null || permissionTypes.length <= 0,cancle", new Object[0]);
            return;
        }
        // From API 23 the names are handed to the channel to request, and no result is reported
        // from here.
        if(Build.VERSION.SDK_INT >= 23) {
            String[] permissions = new String[permissionTypes.length];
            for(int m = 0; m < permissionTypes.length; ++m) {
                permissions[m] = PERMISSIONS[permissionTypes[m]];
            }
            ChannelManager.getInstance().requestPermissions(permissions);
        }
        else {
            // Before API 23 nothing is requested; current states are reported at once through
            // nativeRequestPermissionsResult, 0 for granted and -1 otherwise. For example, types
            // {1, 4} with only location granted give {0, -1}.
            final int[] granted_stats = new int[permissionTypes.length];
            for(int n = 0; n < permissionTypes.length; ++n) {
                granted_stats[n] = (checkPermission(permissionTypes[n]) ? 0 : -1);
                Logger.debug("GAdaAndroid", "requestPermissions i:{?};permissionType:{?};grantResult:{?}" ,   
						new Object[] {
                    Integer.valueOf(n), 
                    Integer.valueOf(permissionTypes[n]), 
                    Integer.valueOf(granted_stats[n])
                }   );
            }
            nativeRequestPermissionsResult(permissionTypes, granted_stats);
        }
    }
    
    /**
     * Asks the current activity directly with request code 2. Nothing happens below API 23 or when
     * no activity is held, and only the first name is logged. Any exception is logged and
     * swallowed.
     */
    public static void requestPermissionsByAdaptor(String[] permissionTypes) {
        Logger.debug("GAdaAndroid", "requestPermissionsByAdaptor", new Object[0]);
        Log.i("GAdaAndroid", "requestPermissionsByAdaptor");
        if(permissionTypes == null || permissionTypes.length <= 0) {
            Logger.debug("GAdaAndroid", "requestPermissionsByAdaptor permissionTypes == null || permissionTypes.length <= 0",
                    new Object[0]);
            Log.i("GAdaAndroid", "requestPermissionsByAdaptor permissionTypes == null || permissionTypes.length <= 0");
            return;
        }
        try {
            if(permissionTypes.length > 0 ) {
                if(Build.VERSION.SDK_INT >= 23) {
                    Activity activity = JniContext.getInstance().getActivity();
                    if(activity != null) {
                        Logger.debug("GAdaAndroid", "requestPermissionsByAdaptor, permissionTypes:{?}", new Object[] {
                            permissionTypes[0]
                        } );
                        Log.i("GAdaAndroid", "requestPermissionsByAdaptor, permissionTypes:" + permissionTypes[0]);
                        activity.requestPermissions(permissionTypes, 2);
                    }
                }
            }
        }
        catch(Exception e) {
            Logger.error("GAdaAndroid", "Exception", (Throwable)e, new Object[0]);
        }
    }
    
    /**
     * Turns system permission names back into PERMISSIONS indices. Names not in the table are
     * dropped, and the type and result lists stay parallel. For example,
     * {"android.permission.CAMERA", "x"} with {-1, 0} gives types [4] and a result of -1 or -2 for
     * the camera.
     */
    public static void requestPermissionsResult(String[] permissions, int[] grantResults) {
        Logger.debug("GAdaAndroid", "requestPermissionsResult", new Object[0]);
        Log.i("GAdaAndroid", "requestPermissionsResult");
        if(permissions == null || grantResults == null) {
            Logger.debug("GAdaAndroid", "requestPermissionsResult permissions == null || grantResults == null", new Object[0]);
            return;
        }
        splitCameraPermissionName();
        List<Integer> permissionTypes = new ArrayList<Integer>();
        List<Integer> grantResults_filt = new ArrayList<Integer>();
        int len = 0;
        for(String permission : permissions) {
            int i = 0;
            String[] sPermission = PERMISSIONS;
            for(String string : sPermission) {
                if(string.equals(permission)) {
                    permissionTypes.add(Integer.valueOf(i));
                    // The grant array is changed in place. A denial becomes -2 when the rationale
                    // check is needed and the system would no longer show a rationale, matching
                    // the codes from checkPermissionOverAndroidMVersion.
                    if(VersionChecker.isRationaleCheckNeeded() && (grantResults[len] == -1) && !shouldShowRequestPermissionRationale(string)) {
                        grantResults[len] = -2;
                    }
                    grantResults_filt.add(Integer.valueOf(grantResults[len]));
                }
                ++i;
            }
            ++len;
        }
        Logger.debug("GAdaAndroid", "requestPermissionsResult permissionTypes=" + permissionTypes.toString() + ";grantResults_filt=" + grantResults_filt.toString(), new Object[0]);
        // This branch only logs; the native call below still runs, with two empty arrays.
        if(permissionTypes.size() <= 0 && grantResults_filt.size()<= 0) {
            Logger.debug("GAdaAndroid", "requestPermissionsResult permissionTypes.size() <= 0 && grantResults_filt.size()<= 0\uff0creturn", new Object[0]);
        }
        int[] permissionTypesRes = new int[permissionTypes.size()];
        int[] grantResultsRes = new int[grantResults_filt.size()];
        for(int j = 0; j < permissionTypes.size(); ++j) {
            permissionTypesRes[j] = permissionTypes.get(j);
        }

        for(int j = 0; j < grantResults_filt.size(); ++j) {
            grantResultsRes[j] = grantResults_filt.get(j);
        }

        nativeRequestPermissionsResult(permissionTypesRes, grantResultsRes);
    }
    
    public static void saveScreenFlag(final boolean isFullScreen) {
        Logger.debug("GAdaAndroid", "saveScreenFlag isFullScreen={?}", new Object[] {
            Boolean.valueOf(isFullScreen)
        } );
        final SharedPreferences.Editor edit = JniContext.getInstance().getContext().getSharedPreferences("auto_config", Context.MODE_PRIVATE).edit();
        edit.putBoolean("FLAG_FULLSCREEN", isFullScreen);
        // apply() writes to disk in the background, but the in-memory value is updated at once, so
        // jniLoadScreenFlag in updateFullScreenBySave already sees the new flag.
        if(Build.VERSION.SDK_INT >= 9) {
            edit.apply();
        } 
        else {
            edit.commit();
        }
        updateFullScreenBySave(JniContext.getInstance().getActivity());
        Logger.debug("GAdaAndroid", "saveScreenFlag end", new Object[0]);
    }
    
    public static void setPushServerStartState(final int serviceState) {
        nativePushServerStartState(serviceState);
    }
    
    /**
     * Only FLAG_FULLSCREEN is added or cleared. A null activity or window is logged and leaves the
     * window unchanged.
     */
    public static void setWindowScreenFlag(final Activity activity, final boolean isFullScreen) {
        Logger.debug("GAdaAndroid", "setWindowScreenFlag isFullScreen:{?}", new Object[] {
            Boolean.valueOf(isFullScreen)
        } );
        if(activity == null) {
            Logger.error("GAdaAndroid", " activity \u4e3anull ", (Throwable)null, new Object[0]);
            return;
        }
        if(activity.getWindow() == null) {
            Logger.error("GAdaAndroid", " activity.getWindow() \u4e3anull ", (Throwable)null, new Object[0]);
            return;
        }
        if(isFullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    
    /**
     * Falls back to true below API 23 or when no activity is held. Callers that turn -1 into -2
     * therefore never do so in those cases.
     */
    public static boolean shouldShowRequestPermissionRationale(final String permission) {
        Logger.debug("GAdaAndroid", "shouldShowRequestPermissionRationale permission:{?}", new Object[] {
            permission
        } );
        Log.i("GAdaAndroid", "shouldShowRequestPermissionRationale permission:" + permission);
        if(Build.VERSION.SDK_INT >= 23 && JniContext.getInstance().getActivity() != null) {
            final boolean shouldShowResult = RationaleChecker.shouldShowRequestPermissionRationale(JniContext.getInstance().getActivity(), permission);
            Logger.debug("GAdaAndroid", "shouldShowRequestPermissionRationale shouldShowResult:{?}", new Object[] {
                Boolean.valueOf(shouldShowResult)
            } );
            Log.i("GAdaAndroid", "shouldShowRequestPermissionRationale shouldShowResult:" + shouldShowResult);
            return shouldShowResult;
        }
        return true;
    }
    
    /**
     * All arguments go to ToastUtils unchanged; this method only logs them first.
     */
    public static void showToast(final String content, final int duration, final boolean hasGaoDeTips, final boolean night, final int gravity, final int xOffset, final int yOffset) {
        Logger.debug("GAdaAndroid", "showToast: content={?}, duration={?}, useSystem={?}, isNight={?}, gravity={?}, xoffset={?}, yoffset={?}", new Object[] {
            content, 
            Integer.valueOf(duration), 
            Boolean.valueOf(hasGaoDeTips), 
            Boolean.valueOf(night), 
            Integer.valueOf(gravity), 
            Integer.valueOf(xOffset), 
            Integer.valueOf(yOffset)
        } );
        ToastUtils.showToast(content, duration, hasGaoDeTips, night, gravity, xOffset, yOffset);
    }
    
    // The camera permission is stored split and joined into its full name at runtime
    public static void splitCameraPermissionName() {
        PERMISSIONS[4] = new StringBuilder().append(ANDROID_PERMISSION_NAME).append(CAMERA_NAME).toString();
    }
    
    // Maps the wifi state to the status value the HMI expects
    public static int switchWifiStatusToHmi(final int wifiStatus) {
        int hmi_status = 0;
        switch(wifiStatus) {
            default: {
                hmi_status = 2;
                break;
            }
            case 4: {
                hmi_status = 0;
                break;
            }
            case 3: {
                hmi_status = 3;
                break;
            }
        }
        return hmi_status;
    }
    
    /**
     * On the very first call the first-startup flag is only cleared, and window flags are left as
     * they are. Later calls apply the saved full-screen flag to the activity.
     */
    public static void updateFullScreenBySave(final Activity activity) {
        Logger.debug("GAdaAndroid", "updateFullScreenBySave", new Object[0]);
        final SharedPreferences sharedPreferences = JniContext.getInstance().getContext().getSharedPreferences("auto_config", Context.MODE_PRIVATE);
        final boolean isFirstStartup = sharedPreferences.getBoolean("KEY_IS_FIRST_STARTUP", true);
        Logger.debug("GAdaAndroid", "loadScreenFlag isFirstartUp={?}", new Object[] {
            Boolean.valueOf(isFirstStartup)
        } );
        if(isFirstStartup) {
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("KEY_IS_FIRST_STARTUP", false);
            if(Build.VERSION.SDK_INT >= 9) {
                edit.apply();
            }
            else {
                edit.commit();
            }
        }
        else if(activity != null) {
            boolean booleanValue = ChannelManager.getInstance().getBooleanValue(10057);
            // In multi-window mode with channel flag 10057 set, full-screen is always turned off,
            // whatever flag was saved.
            if(isInMultiWindowMode(activity) && booleanValue) {
                Logger.debug("GAdaAndroid", "activity isInMultiWindowMode = true", new Object[0]);
                setWindowScreenFlag(activity, false);
            }
            else {
                setWindowScreenFlag(activity, jniLoadScreenFlag());
            }
        }
    }
    
    /**
     * Sends the data and path to channel key 60017 and always returns true, whatever the channel
     * did. The log line turns the bytes into a String using the platform's default charset.
     */
    public static boolean writeSystemFile(final String path, final byte[] data) {
        Logger.debug("GAdaAndroid", "writeSystemFile fileName:{?} data:{?}", new Object[] {
            path, 
            new String(data)
        } );
        final SystemFile systemFile = new SystemFile();
        systemFile.setData(data);
        systemFile.setFileName(path);
        final ChannelService.OptionalValue<SystemFile> value = new ChannelService.OptionalValue<SystemFile>(systemFile);
        ChannelManager.getInstance().setOptionalValue(60017, value);
        return true;
    }
}
