/*
 * Answers the configuration and platform queries of IConfigService with built-in defaults, and
 * hands real work to shared singletons: AutoAudioManager for volume and audio focus, ConfigManager
 * for stored settings, JniContext for the current Context, Activity and voice callback, and
 * GpsManager and ActivityLifecycleMonitor for location and lifecycle events. Integer-keyed getters
 * such as getBooleanValue and getIntValue map numeric keys to fixed answers or to config reads,
 * and any key they do not list gets a neutral result. Many methods return null, false, 0 or -1, or
 * hand back their argument unchanged. The only state kept in the instance is the last accepted
 * speedometer value. Methods that start activities or send broadcasts need JniContext to hold a
 * usable Context when they are called.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.autonavi.amapauto.jni.AutoCarAppFocusManager;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.ehp.EHPRegion;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.CarEnterpriseUserInfoData;
import com.autonavi.amapauto.jni.protocol.data.EnergyPredictionSysData;
import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.jni.protocol.data.HttpRequestParam;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.jni.protocol.data.LastOneKmInfoData;
import com.autonavi.amapauto.jni.protocol.data.NzpRouteLinkInfoData;
import com.autonavi.amapauto.jni.protocol.data.PassingPointItem;
import com.autonavi.amapauto.jni.protocol.data.PowerInfoData;
import com.autonavi.amapauto.jni.protocol.data.PowerPredictionSysData;
import com.autonavi.amapauto.location.model.LocDrPos;
import com.autonavi.amapauto.location.model.LocMMFeedbackInfo;
import com.autonavi.amapauto.location.model.LocMountAngle;
import com.autonavi.amapauto.protocol.model.client.user.UnionLoginUserInfoModel;
import com.autonavi.amapauto.protocol.model.service.user.RequestUnionLoginInfoModel;
import com.autonavi.amapauto.user.UserPhone;
import com.autonavi.amapauto.widget.jni.LaneInfo;
import com.autonavi.extscreen.dto.PresentationConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DefaultChannel implements IConfigService {

    /**
     * Log tag passed to Logger by almost every message in this class; callSystemLauncher logs
     * under its own tag instead.
     */
    public static final String TAG = "DefalutChannelImpl";
    /**
     * Last accepted speedometer reading. It starts at -1, and setSpeedoMeter overwrites it only
     * with non-negative values, so -1 means nothing has been stored yet. The field is public, so
     * other code can also write it directly.
     */
    public float speedoMeter = -1;

    /**
     * Setup does nothing beyond logging and always reports success; cleanup below works the same
     * way, so no call order between the two has to be kept.
     */
    @Override
    public boolean startup() {
        Logger.log(TAG, "startup");
        return true;
    }

    @Override
    public boolean cleanup() {
        Logger.log(TAG, "unInit");
        return true;
    }

    @Override
    public PowerInfoData getPowertrainLoss() {
        return null;
    }

    @Override
    public void notifyNightModeChange(boolean isNightMode) {
    }

    @Override
    public boolean playText(int audioType, String text) {
        return false;
    }

    @Override
    public boolean onAudioInit(int streamType) {
        return false;
    }

    /**
     * Reads the volume from AutoAudioManager, which chooses the stream; the maximum below comes
     * from the same manager, so the pair describes one stream.
     */
    @Override
    public int getSystemVolume() {
        int volume = AutoAudioManager.getInstance().getStreamVolume();
        return volume;
    }

    @Override
    public int getSystemMaxVolume() {
        int maxVolume = AutoAudioManager.getInstance().getStreamMaxVolume();
        return maxVolume;
    }

    @Override
    public void setSystemVolume(int audioType, int volume) {
        // audioType is passed through to AutoAudioManager, which picks the stream to change.
        AutoAudioManager.getInstance().setStreamVolume2(audioType, volume);
    }

    @Override
    public int requestFocus(int streamType, int durationHint, int audioType, AudioManager.OnAudioFocusChangeListener listener) {
        Logger.log(TAG, "requestFocus new streamType:{?} durationHint:{?};audioType:{?};listener:{?}", streamType, durationHint, audioType, listener);
        // The return value is AutoAudioManager's result code, compared elsewhere against
        // AUDIOFOCUS_REQUEST_GRANTED.
        return AutoAudioManager.getInstance().requestFocusDefaultImpl(streamType, durationHint, audioType, listener);
    }

    /**
     * Only the NAVIGATION scene asks for audio focus, and it does so through AutoAudioManager with
     * origin value 3 and the listener registered for that origin; needVoicePercent is not read.
     */
    @Deprecated
    public boolean requestFocusByScene(int streamType, int durationHint, int audioType, boolean needVoicePercent) {
        if (AudioScene.NAVIGATION == audioType) {
            // The origin value 3 here must match the value passed to abandonByOrigin in
            // abandomFocusByScene, or focus taken here would not be released there. The result
            // counts as success only when it equals AUDIOFOCUS_REQUEST_GRANTED.
            int result = AutoAudioManager.getInstance().requestFocusDefaultImpl(streamType, durationHint, 3, AutoAudioManager.getInstance().getFocusListener(3));
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        // Every other scene reports success without touching audio focus.
        return true;
    }

    /**
     * Mirror of requestFocusByScene: it releases origin 3 only for the NAVIGATION scene and
     * returns true in every case.
     */
    @Deprecated
    public boolean abandomFocusByScene(int audioType, boolean needVoicePercent) {
        if (AudioScene.NAVIGATION == audioType) {
            AutoAudioManager.getInstance().abandonByOrigin(3);
        }
        return true;
    }

    /**
     * Convenience overload that passes false for needVoicePercent, which the two-argument version
     * ignores anyway.
     */
    public boolean abandomFocusByScene(int audioType) {
        return abandomFocusByScene(audioType, false);
    }

    @Override
    public void abandomFocus(int streamType) {
        Logger.log(TAG, "abandomFocus new audioType:{?}", streamType);
        AutoAudioManager.getInstance().abandonByOrigin(streamType);
    }

    @Override
    public boolean stopAudio(boolean needStopAll) {
        return false;
    }

    /**
     * Maps numeric keys to fixed answers, config reads or side effects. Key 10001 opens Wi-Fi
     * settings and key 10013 goes to the home screen, and both return true, so for them the result
     * acknowledges the call rather than reporting a setting. Any key not listed returns false.
     */
    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            case 10001: { // SHOW_NETWORK_SETTING
                try {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    // The context from JniContext is not known to be an Activity. Starting an
                    // activity from a non-Activity context throws unless NEW_TASK is set.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    JniContext.getInstance().getContext().startActivity(intent);
                } catch (Exception e) {
                    Logger.log(TAG, "SHOW_NETWORK_SETTING Exception ", new Object[]{e});
                    // Both the failure path and the success path return true, so the caller cannot
                    // tell from the result whether the settings screen opened; a failure is
                    // visible only in the log.
                    return true;
                }
                return true;
            }
            case 10013:
                // Sends the user to the system home screen; see callSystemLauncher, which catches
                // its own exceptions.
                callSystemLauncher();
                return true;
            case 10002:
                // The answer depends on whether the display info from DysmorphismInfoProvider
                // reports insets.
                return DysmorphismInfoProvider.getInstance().getInfo().hasInsets();
            case 10003:
            case 10006:
            case 10016:
            case 10018:
            case 10043:
            case 10057:
            case 10060:
                // These keys are always enabled in this implementation.
                return true;
            case 10007: // SHOW_CAR_PLATE_NUMBER
                Logger.log(TAG, "[DefalutChannelImpl]SHOW_CAR_PLATE_NUMBER:true");
                return true;
            case 10008: // SHOW_CAR_LOGIN
                Logger.log(TAG, "[DefalutChannelImpl]SHOW_CAR_LOGIN:true");
                return true;
            case 10029: // SHOW_SHARE_TRIP
                Logger.log(TAG, "[DefalutChannelImpl]SHOW_SHARE_TRIP:false");
                return false;
            case 10041: // phone permission
                // When no value is stored, the default 1 makes the permission count as granted. A
                // stored 0, or any value other than 1, gives false. The audio permission below
                // follows the same rule.
                int phonePermission = ConfigManager.getInstance().getInt(ConfigManager.PHONE_PERMISSION, 1);
                Logger.log(TAG, "[DefalutChannelImpl]phonePermission = {?}", phonePermission);
                return phonePermission == 1;
            case 10033: // audio permission
                int audioPermission = ConfigManager.getInstance().getInt(ConfigManager.AUDIO_PERMISSION, 1);
                Logger.log(TAG, "[DefalutChannelImpl]audioPermission = {?}", audioPermission);
                return audioPermission == 1;
            default:
                return false;
        }
    }

    @Override
    public float getFloatValue(int key) {
        return 0;
    }

    /**
     * Key 15111 returns the channel id from ChannelManager and key 40003 returns the value from
     * StringValueProvider; every other key gives null, so callers must handle a missing string.
     */
    @Override
    public String getStringValue(int key) {
        switch (key) {
            case 15111:
                return ChannelManager.getInstance().getChannelId();
            case 40003:
                return StringValueProvider.getInstance().getValue();
        }
        return null;
    }

    /**
     * Returns -1 for the listed keys and for the ranges 30010–30015 and 30021–30024, 0 for key
     * 10011, and 0 for everything else. For example, 30012 gives -1, 30016 falls through to 0, and
     * the negative key -30032 gives -1.
     */
    @Override
    public int getIntValue(int key) {
        if (key == -30032 || key == 10049 || key == 30005 || key == 30007
                || key == 30030 || key == 30035) {
            return -1;
        } else if (key == 10011) {
            Logger.log(TAG, "[DefalutChannelImpl]IS_NEED_OPEN_AGROUP:0");
            return 0;
        } else if (key == 10012) {
            return -1;
        } else if (key >= 30010 && key <= 30015) {
            return -1;
        } else if (key >= 30021 && key <= 30024) {
            return -1;
        }
        return 0;
    }

    @Override
    public void requestPermissions(String[] permissions) {
        // Permission requests and their results are handed to GAdaAndroid without any filtering.
        Logger.log(TAG, "requestPermissions");
        GAdaAndroid.requestPermissionsByAdaptor(permissions);
    }

    @Override
    public void requestPermissionsResult(String[] permissions, int[] result) {
        Logger.log(TAG, "requestPermissionsResult");
        GAdaAndroid.requestPermissionsResult(permissions, result);
    }

    @Override
    public Activity getInputAttachActivity(int viewMode) {
        // This may return null when JniContext has no current activity. viewMode is not used.
        Activity act = JniContext.getInstance().getActivity();
        return act;
    }

    /**
     * The dead-reckoning hooks for pulse, gyroscope and 3D acceleration return the same JSONObject
     * they receive, unchanged.
     */
    @Override
    public JSONObject handleDrPulse(JSONObject param) {
        return param;
    }

    @Override
    public JSONObject handleDrGyr(JSONObject param) {
        return param;
    }

    @Override
    public JSONObject handleDrA3d(JSONObject param) {
        return param;
    }

    /**
     * Returns no location or mount-angle data from this implementation.
     */
    @Override
    public LocDrPos getLocationInfo(Location location) {
        return null;
    }

    @Override
    public LocMountAngle getMountAngleInfo() {
        return null;
    }

    @Override
    public void setGpsInfo(Location location) {
        // Every fix is passed to GpsManager; nothing is filtered or stored here.
        GpsManager.getInstance().updateLocation(location);
    }

    /**
     * Chooses the camera backend from the stored AR camera type, which defaults to 1 when unset.
     * Type 0 gives Camera1Device, type 1 gives Camera2Device, type 2 gives an ArCameraService
     * built from configured package/action pairs, and any other type prefers Camera2 with a
     * fallback to Camera1.
     */
    @Override
    public ArCamera getArCamera() {
        Logger.log(TAG, "[getArCamera]");
        ArCameraBase arCamera = null;
        int arCameraType = ConfigManager.getInstance().getInt(ConfigManager.AR_CAMERA_TYPE, 1);
        Logger.log(TAG, "getArCamera arCameraType = {?}", arCameraType);
        switch (arCameraType) {
            case 0:
                arCamera = new Camera1Device();
                break;
            case 1:
                // The camera2 API exists only from API 21 (Lollipop). On older devices type 1
                // leaves arCamera null, so the method returns null, unlike the default branch,
                // which falls back to Camera1Device.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    arCamera = new Camera2Device();
                } else {
                    Logger.log(TAG, "getArCamera SDK_INT < LOLLIPOP");
                }
                break;
            case 2:
                String gdArCameraServiceAppPackageList;
                String gdArCameraServiceActionNameList;
                // The list starts empty and stays empty on any config problem; ArCameraService is
                // still constructed from it below.
                ArrayList<ArCameraService.PackageAction> packageNameAndServiceActionArrayList = new ArrayList<>();
                gdArCameraServiceAppPackageList = ConfigManager.getInstance().getString(ConfigManager.AR_CAMERA_PACKAGE_LIST, "");
                Logger.log(TAG, "getArCamera gdArCameraServiceAppPackageList = {?}", gdArCameraServiceAppPackageList);
                gdArCameraServiceActionNameList = ConfigManager.getInstance().getString(ConfigManager.AR_CAMERA_ACTION_LIST, "");
                Logger.log(TAG, "getArCamera gdArCameraServiceActionNameList = {?}", gdArCameraServiceActionNameList);

                String[] gdArCameraServiceAppPackageArray = null;
                String[] gdArCameraServiceActionNameArray = null;

                if (!TextUtils.isEmpty(gdArCameraServiceAppPackageList)) {
                    Logger.log(TAG, "getArCamera !TextUtils.isEmpty(gdArCameraServiceAppPackageList)");
                    // Both lists are '#'-separated strings. String.split drops trailing empty
                    // pieces, so "a#b#" yields two entries.
                    gdArCameraServiceAppPackageArray = gdArCameraServiceAppPackageList.split("#");
                }

                if (!TextUtils.isEmpty(gdArCameraServiceActionNameList)) {
                    Logger.log(TAG, "getArCamera !TextUtils.isEmpty(gdArCameraServiceActionNameList)");
                    gdArCameraServiceActionNameArray = gdArCameraServiceActionNameList.split("#");
                }

                if (gdArCameraServiceAppPackageArray != null && gdArCameraServiceActionNameArray != null) {
                    int gdArCameraServiceAppPackageArrayLength = gdArCameraServiceAppPackageArray.length;
                    int gdArCameraServiceActionNameArrayLength = gdArCameraServiceActionNameArray.length;

                    Logger.log(TAG, "getArCamera gdArCameraServiceAppPackageArrayLength = {?}," +
                            "gdArCameraServiceActionNameArrayLength = {?}", gdArCameraServiceAppPackageArrayLength, gdArCameraServiceActionNameArrayLength);

                    // Entries are paired by position and only when both counts match. For example,
                    // packages "p1#p2" and actions "a1#a2" give (p1,a1) and (p2,a2), while three
                    // packages and two actions give no pairs at all.
                    if (gdArCameraServiceAppPackageArrayLength == gdArCameraServiceActionNameArrayLength) {
                        for (int index = 0; index < gdArCameraServiceAppPackageArrayLength; index++) {
                            // Trimming allows spaces around '#' in the config, as in "p1 # p2".
                            String gdArCameraServiceAppPackage = gdArCameraServiceAppPackageArray[index].trim();
                            String gdArCameraServiceActionName = gdArCameraServiceActionNameArray[index].trim();
                            Logger.log(TAG, "getArCamera gdArCameraServiceAppPackage = {?}," +
                                    "gdArCameraServiceActionName = {?}", gdArCameraServiceAppPackage, gdArCameraServiceActionName);
                            packageNameAndServiceActionArrayList.add(new ArCameraService.PackageAction(gdArCameraServiceAppPackage, gdArCameraServiceActionName));
                        }
                        Logger.log(TAG, "getArCamera packageNameAndServiceActionArrayList = {?}}", packageNameAndServiceActionArrayList.toString());
                    } else {
                        Logger.log(TAG, "getArCamera 女娲上配置出错，包名和服务Action未成对");
                    }
                } else {
                    Logger.log(TAG, "getArCamera gdArCameraServiceAppPackageArray == null || gdArCameraServiceActionNameArray == null");
                }

                arCamera = new ArCameraService(packageNameAndServiceActionArrayList);
                break;
            default:
                // Unknown types prefer Camera2 and use Camera1 only below Lollipop, so this branch
                // never returns null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    arCamera = new Camera2Device();
                } else {
                    Logger.log(TAG, "getArCamera SDK_INT < LOLLIPOP so use Camera1");
                    arCamera = new Camera1Device();
                }
                break;

        }
        return arCamera;
    }

    @Override
    public String getMacFromHardware() {
        return null;
    }

    /**
     * Always returns a wrapper and never null itself: key 60007 wraps Boolean false, and every
     * other key wraps a null String.
     */
    @Override
    public ConfigValue getOptionalValue(int key) {
        if (key == 60007) {
            return new ConfigValue<Boolean>(false);
        }
        return new ConfigValue<String>(null);
    }

    /**
     * Wake-up start and stop are forwarded to the voice callback held by JniContext; when no
     * callback is registered, both only log.
     */
    @Override
    public void initWakeUp() {
        Logger.log(TAG, "initWakeUp");
        if (null != JniContext.getInstance().getVoiceCallback()) {
            JniContext.getInstance().getVoiceCallback().initWakeUp();
        }
    }

    @Override
    public void stopWakeUp() {
        Logger.log(TAG, "stopWakeUp");
        if (null != JniContext.getInstance().getVoiceCallback()) {
            JniContext.getInstance().getVoiceCallback().stopWakeUp();
        }
    }

    @Override
    public void onActivityLifecycleChanged(Activity activity, int lifecycleType) {
        // Lifecycle and window-focus changes are passed to ActivityLifecycleMonitor, which tracks
        // them; this class keeps no copy.
        Logger.log(TAG, "onActivityLifecycleChanged: {?}-->{?}", activity, lifecycleType);
        ActivityLifecycleMonitor.getInstance().onLifecycleChanged(activity, lifecycleType);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        Logger.log(TAG, "onWindowFocusChanged: activity:{?}-->hasFocus:{?}", activity, hasFocus);
        ActivityLifecycleMonitor.getInstance().onFocusChanged(activity, hasFocus);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    @Override
    public void wrapGuideInfoProtocolData(GuideInfoProtocolData wrappedData) {
    }

    /**
     * QR features are always reported as enabled.
     */
    @Override
    public boolean isQREnableFlag() {
        return true;
    }

    @Override
    public ActivityOptions getCustomActivityOptions() {
        return null;
    }

    @Override
    public boolean setSystemUiLightMode(int uiType, boolean isLightMode) {
        Logger.log(TAG, "setSystemUiLightMode, uiType={?}, isLight={?}", uiType, isLightMode);
        return false;
    }

    @Override
    public void initCarSpeed() {
    }

    @Override
    public boolean initAuxiliaryNavigation() {
        return false;
    }

    /**
     * Brings up the system home screen with a MAIN/HOME intent. Any exception, such as a missing
     * context or no matching activity, is printed and swallowed, so callers always continue.
     */
    public void callSystemLauncher() {
        try {
            // The Throwable is created only to capture the current call stack, so the log shows
            // which code path sent the user home.
            String stack = Log.getStackTraceString(new Throwable());
            Logger.log("callSystemLauncher", stack);
            Intent home = new Intent();
            home.setAction("android.intent.action.MAIN");
            home.addCategory("android.intent.category.HOME");
            // NEW_TASK is required because the context from JniContext may not be an Activity.
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JniContext.getInstance().getContext().startActivity(home);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnectCar() {
    }

    @Override
    public void connectCar(Context mContext) {
    }

    /**
     * Plays the system key-click effect through AudioManager. It returns true only when a context
     * and an AudioManager exist and playSoundEffect returned without throwing.
     */
    @Override
    public boolean playClickSound() {
        Logger.log(TAG, "playClickSound");
        Context mContext = JniContext.getInstance().getContext();
        boolean bRet = false;
        if (null != mContext) {
            try {
                // 0 is the value of AudioManager.FX_KEY_CLICK, the standard key-click effect.
                int nSound = 0;
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                if (null == audioManager) {
                    return false;
                }
                audioManager.playSoundEffect(nSound);
                bRet = true;
                Logger.log(TAG, "AudioManager playSoundEffect Click:{?}", nSound);
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage(), e);
            }
        }
        return bRet;
    }

    /**
     * A new WavMediaPlayer is created on every call; nothing is cached or shared between callers.
     */
    @Override
    public WavPlayer getWavPlayer() {
        Logger.log(TAG, "getWavPlayer ");
        return new WavMediaPlayer();
    }


    /**
     * Sends the intent through JniContext's context. If that context is null, the intent is
     * dropped and only logged, and no exception is thrown.
     */
    @Override
    public void sendBroadcast(Intent intent) {
        if (JniContext.getInstance().getContext() != null) {
            JniContext.getInstance().getContext().sendBroadcast(intent);
        } else {
            Logger.log(TAG, "Error sendBroadcast mContext == null, intent={?}", intent);
        }
    }

    @Override
    public boolean isLogOutputToLogcat() {
        return false;
    }

    @Override
    public void sendNotifcation(Context mContext, String ticker, String title, String body, String action) {
        Logger.log(TAG, "sendNotifcation");
        // The fourth argument of showNotification is always null here; the other values are passed
        // through as received.
        NotificationHelper.showNotification(mContext, ticker, title, body, null, action);
    }

    public Notification adjustNotification(Notification notification) {
        return null;
    }

    @Override
    public boolean initAudio() {
        return false;
    }

    public boolean releaseAudio() {
        return false;
    }

    public int converFeedBackType(int type) {
        return type;
    }

    public Rect getUnobscured() {
        return null;
    }

    @Override
    public void startCluster() {
    }

    @Override
    public void stopCluster() {
    }

    @Override
    public void stopDimRender() {
    }

    @Override
    public void sendTurn(GuideInfoProtocolData wrappedData) {
    }

    /**
     * Network state, oil type and cruising distance are all reported as -1 by this implementation.
     */
    @Override
    public int getNetWorkState() {
        return -1;
    }

    @Override
    public int getOilType() {
        return -1;
    }

    @Override
    public int getCruisingDis() {
        return -1;
    }

    @Override
    public int onInterruptMultiscreen(PresentationConfig presentationConfig) {
        return 0;
    }

    @Override
    public boolean isCustomizeMultiScreen(PresentationConfig presentationConfig) {
        return false;
    }

    @Override
    public CustomMultiScreen createCustomizeMultiScreen(PresentationConfig presentationConfig) {
        return null;
    }

    public void setDIMActivityInteraction(DimInteraction interaction) {
    }

    @Override
    public void setLaneInfo(LaneInfo laneInfo) {
    }

    @Override
    public void changeScreenMode(int modeType) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return false;
    }

    /**
     * Rejects negative readings without changing the stored value. For example, set(42.5) stores
     * 42.5 and returns true, and a following set(-1) returns false and leaves 42.5 in place.
     */
    @Override
    public boolean setSpeedoMeter(float speedoMeter) {
        if (speedoMeter >= 0) {
            this.speedoMeter = speedoMeter;
        }
        return speedoMeter >= 0;
    }

    /**
     * defaultvalue is not read; the stored field is returned, which is -1 until a non-negative
     * reading has been set.
     */
    @Override
    public float getSpeedoMeter(float defaultvalue) {
        return this.speedoMeter;
    }

    public Bundle convertToEvent(GuideInfoProtocolData guideInfoProtocolData) {
        return null;
    }

    @Override
    public void handleLastOneKmResponse(int status, String jsonOutput) {
        Logger.log(TAG, "[handleLastOneKmResponse]type:{?};dataJson:{?}", status,
                jsonOutput);
    }

    /**
     * The fuel figures are passed to the native layer through AndroidProtocolExe after logging.
     */
    public void notifyGasolineShortage(int cruisingDis, float mileage, float fuelMark) {
        Logger.log(TAG, "notifyGasolineShortage type:{?},cruisingDis:{?},remainFuel:{?}", cruisingDis, mileage,
                fuelMark);
        AndroidProtocolExe.nativeOilStatusNotify(cruisingDis, mileage, fuelMark);
    }

    /**
     * Logs the request and returns null, so no HTTP parameters are supplied for the last-kilometre
     * query.
     */
    @Override
    public HttpRequestParam getLastOneKmParams(int status, LastOneKmInfoData lastOneKmInfoData) {
        Logger.log(TAG, "[getLastOneKmParams]type:{?};lastOneKmInfoData:{?}", status,
                lastOneKmInfoData == null ? null : lastOneKmInfoData.toString());
        return null;
    }

    /**
     * Classifies a satellite by PRN range: 1–64 is GPS, 65–96 GLONASS and 201–235 BeiDou. For
     * example, prn 70 gives GLONASS, while 0, 100 or 240 give UNKNOWN because they fall outside or
     * between these ranges.
     */
    @Override
    public int getSatelliteType(int prn) {
        if (prn > 0 && prn <= 64) {
            return SatelliteType.GPS;
        } else if (prn >= 65 && prn <= 96) {
            return SatelliteType.GLONASS;
        } else if (prn >= 201 && prn <= 235) {
            return SatelliteType.BEIDOU;
        }

        return SatelliteType.UNKNOWN;
    }

    /**
     * Returns SatelliteType.FOR_N for every PRN.
     */
    @Override
    public int getSatelliteTypeForN(int prn) {
        return SatelliteType.FOR_N;
    }

    @Override
    public boolean isRealDevices(){
        return false;
    }

    @Override
    public boolean isCustomSatelliteTypeForN() {
        return false;
    }

    @Override
    public int getIPLDpi() {
        return -1;
    }

    @Override
    public void writeEnergyAtDistance(int version, int ver, int type, boolean isStart){

    }

    @Override
    public int getAudioPlayState(){
        return 0;
    }

    /**
     * The cast truncates toward zero, so an SNR of 37.9 is shown as 37.
     */
    @Override
    public int getSNRForShow(int prn, float snr){
        return (int) snr;
    }

    @Override
    public boolean isChannelProtocolResult(ALResponeData responeData) {
        return false;
    }

    @Override
    public boolean setNzpRouteLinkInfoListNotify(NzpRouteLinkInfoData data) {
        return false;
    }

    @Override
    public void handleProtocolRequest(JsonHeader request, String requestJson) {

    }

    @Override
    public void responseProtocolResult(int request, ALResponeData responeData) {

    }

    @Override
    public void notifyISLRoadInfo(String routeName, int roadLevel) {

    }


    @Override
    public void sendEnergyPredictionData(EnergyPredictionSysData energy) {

    }

    @Override
    public void sendPowerPredictionData(PowerPredictionSysData power) {

    }

    @Override
    public void sendNavTargetSocData(int[] navTargetSoc) {

    }

    @Override
    public String getMapMatchFeedbackInfo(LocMMFeedbackInfo feedbackInfo) {
        return null;
    }

    @Override
    public boolean setNzpPassingPoi(PassingPointItem item) {
        return false;
    }

    @Override
    public SplitScreenInfo getSplitScreen() {
        return null;
    }

    @Override
    public void requestAppFocus(int focusType, AutoCarAppFocusManager.OnAutoAppFocusOwnershipCallback onAppFocusOwnershipCallback) {

    }

    @Override
    public void abandonAppFocus(int focusType) {

    }

    @Override
    public void addAppFocusChange(int focusType, AutoCarAppFocusManager.OnAppFocusChangeListener appFocusChangeListener) {

    }

    @Override
    public void removeAppFocusChange(AutoCarAppFocusManager.OnAppFocusChangeListener appFocusChangeListener) {

    }

    @Override
    public void writeChargingStationInfo(int DCNum, int ACNum) {

    }

    @Override
    public int getGnssStatusCallbackType() {
        return 0;
    }

    @Override
    public void sendSliceNotification(int mode) {

    }

    @Override
    public void cancelSliceNotification(int mode) {

    }

    @Override
    public void clearSliceNotification() {

    }

    /**
     * Fetches the union-login model through NewProtocolManager and copies its fields into a new
     * CarEnterpriseUserInfoData. It returns null when no model comes back or when the fetch or
     * copy throws.
     */
    @Override
    public CarEnterpriseUserInfoData getCarEnterpriseUserInfo() {
        // The simple class name of the JniContext instance is used only in the log line below.
        final String CodeName = JniContext.getInstance().getClass().getSimpleName();
        Logger.log(TAG, "[getCarEnterpriseUserInfo]" +CodeName);
        CarEnterpriseUserInfoData pCarEnterpriseUserInfoData = null;
        RequestUnionLoginInfoModel requestMessage = new RequestUnionLoginInfoModel();
        try {
            UnionLoginUserInfoModel mUnionLoginModel = (UnionLoginUserInfoModel) NewProtocolManager.getInstance().getSystemData(requestMessage, UnionLoginUserInfoModel.class);
            if (mUnionLoginModel != null){
                pCarEnterpriseUserInfoData = new CarEnterpriseUserInfoData();
                pCarEnterpriseUserInfoData.sourceApp = mUnionLoginModel.getSourceApp();
                pCarEnterpriseUserInfoData.sourceAppName = mUnionLoginModel.getSourceAppName();
                // A login status of 0 maps to true, and any other value maps to false.
                pCarEnterpriseUserInfoData.isAccountLoginStatus = mUnionLoginModel.getAccoundLoginStatus() == 0 ? true : false;
                pCarEnterpriseUserInfoData.sourceAccountToken = mUnionLoginModel.getSourceAccountToken();
                pCarEnterpriseUserInfoData.sourceTokenId = mUnionLoginModel.getSourceAccount();
                pCarEnterpriseUserInfoData.sourceAccountId = mUnionLoginModel.getSourceAccountId();
                pCarEnterpriseUserInfoData.sourceAccountName = mUnionLoginModel.getSourceAccountName();
                pCarEnterpriseUserInfoData.sourceAccountAvatar = mUnionLoginModel.getSourceAccountAvatar();
                pCarEnterpriseUserInfoData.sourceAutoAccount = mUnionLoginModel.getSourceAutoAccount();
                pCarEnterpriseUserInfoData.deviceId = mUnionLoginModel.getDeviceId();
                pCarEnterpriseUserInfoData.deviceNo = mUnionLoginModel.getDeviceNo();
                pCarEnterpriseUserInfoData.userRequestTime = mUnionLoginModel.getUserRequestTime();
                pCarEnterpriseUserInfoData.bindingId = mUnionLoginModel.getBindingId();
                pCarEnterpriseUserInfoData.bingingAck = mUnionLoginModel.getBingingAck();
                pCarEnterpriseUserInfoData.carLoginEnvironment = mUnionLoginModel.getCarLoginEnvironment();
				Logger.log(TAG, "[getCarEnterpriseUserInfo]CarEnterpriseUserInfoData:{?}", pCarEnterpriseUserInfoData.toString());
                return pCarEnterpriseUserInfoData;
            }
        }catch (Exception e) {
            Logger.log(TAG, e.getMessage(), e);
        }
        Logger.log(TAG, "[getCarEnterpriseUserInfo]CarEnterpriseUserInfoData == null");
        return null;
    }

    /**
     * When the flag is on, the result is a fixed list of 30 entries in a set order, with several
     * entries sharing one number. A new ArrayList is built on every call, so a caller may change
     * its copy. When the flag is off, the result is null rather than an empty list.
     */
    @Override
    public List<UserPhone> getTravelSharePhoneAddress() {
        Logger.log(TAG, "[getTravelSharePhoneAddress]");
        // Fixed test contacts, only returned when key 10015 is enabled
        if (ChannelManager.getInstance().getBooleanValue(10015)) {
            List<UserPhone> phones = new ArrayList<>();
            phones.add(new UserPhone("测试", "18811111111", false));
            phones.add(new UserPhone("正在", "10000000001", false));
            phones.add(new UserPhone("存储", "18833333333", false));
            phones.add(new UserPhone("拉了", "18811223344", false));
            phones.add(new UserPhone("方法", "18866666666", false));
            phones.add(new UserPhone("慢慢", "18822334455", false));
            phones.add(new UserPhone("请求", "18866778899", false));
            phones.add(new UserPhone("弹条", "10000000002", false));
            phones.add(new UserPhone("谢谢", "10000000003", false));
            phones.add(new UserPhone("原因", "10000000004", false));
            phones.add(new UserPhone("人日", "10000000005", false));
            phones.add(new UserPhone("搜索", "10000000006", false));
            phones.add(new UserPhone("匹配", "18855667788", false));
            phones.add(new UserPhone("问问", "10000000007", false));
            phones.add(new UserPhone("哦哦", "18844556677", false));
            phones.add(new UserPhone("牛奶", "18833445566", false));
            phones.add(new UserPhone("来了", "18800000000", false));
            phones.add(new UserPhone("给个", "18877777777", false));
            phones.add(new UserPhone("恩恩", "18855555555", false));
            phones.add(new UserPhone("嘟嘟", "18844444444", false));
            phones.add(new UserPhone("白白", "18822222222", false));
            phones.add(new UserPhone("解决", "18899999999", false));
            phones.add(new UserPhone("还会", "18888888888", false));
            phones.add(new UserPhone("&&&", "10000000008", false));
            phones.add(new UserPhone("***", "10000000009", false));
            phones.add(new UserPhone("$$$", "10000000009", false));
            phones.add(new UserPhone("@@@", "10000000009", false));
            phones.add(new UserPhone("123", "10000000009", false));
            phones.add(new UserPhone("333", "10000000009", false));
            phones.add(new UserPhone("666", "10000000009", false));
            return phones;
        }
        return null;
    }

    /**
     * No surface-creation lock objects are supplied; both getters return null.
     */
    @Override
    public Object getMapSurfaceCreateLock(){
        return null;
    }

    @Override
    public Object getUISurfaceCreateLock(){
        return null;
    }

    @Override
    public void notifyISLJctWayInfo(double heading, double pitch, int way){

    }

    @Override
    public void notifyISLElecInfo(double way, double pitch, int pulse, int sectionNum){

    }

    @Override
    public SysDysmorphismInfo getSystemDysmorphismInfo() {
        return null;
    }

    /**
     * Multi-finger handling is reported as -1 for every event.
     */
    @Override
    public int multiFingerEnable(MotionEvent event) {
        return -1;
    }

    @Override
    public void setOptionalValue(int mode, ConfigValue keyData) {

    }

    /**
     * The PRN is shown exactly as received.
     */
    @Override
    public int getSatellitePrnForShow(int prn) {
        return prn;
    }

    @Override
    public Map<String, String> getSpecPermissions() {
        return null;
    }

    @Override
    public List<String> getUsbUpdataPath() {
        return null;
    }

    public int getMinmumCoverDisplayTime(){return 0;}

    /**
     * The mode value itself is returned as the volume, and the attribute hook below returns the
     * AudioAttributes it is given unchanged.
     */
    @Override
    public int getCustomChannelVolume(int mode){return mode;}

    @Override
    public AudioAttributes getCustomAudioAttribute(int mode, AudioAttributes attributes){return attributes;}

    /**
     * Reads SOCOL_ENABLED from ConfigManager and treats a missing value as false.
     */
    @Override
    public boolean getSocolEnabled(){
        Logger.log(TAG, "getSocolEnabled from FuncConfig!");
        return ConfigManager.getInstance().getBoolean(ConfigManager.SOCOL_ENABLED, false);
    }

    /**
     * Region data is accepted and ignored.
     */
    public void notifyRegionData(int adcode, EHPRegion ehpRegion){
    }

}
