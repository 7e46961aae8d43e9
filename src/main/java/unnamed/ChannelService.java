/*
 * Declares the contract a channel implementation fulfils, on top of the activity lifecycle
 * listener and AudioPlayer callbacks it inherits. Generic settings are read through typed getters
 * keyed by an integer property id, and OptionalValue lets a read report whether any value is
 * present. The remaining methods are hooks the caller invokes for app focus, notifications, extra
 * screens, location and satellite display, sensor JSON handling, protocol requests and responses,
 * cluster control, and energy and guidance data. startup and cleanup report success as a boolean,
 * and so do several setters such as setSpeedoMeter and setSystemUiLightMode.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.autonavi.amapauto.jni.AutoCarAppFocusManager;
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
import com.autonavi.amapauto.user.UserPhone;
import com.autonavi.amapauto.widget.jni.LaneInfo;
import com.autonavi.extscreen.dto.PresentationConfig;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The channel (car / vendor customisation) contract. Getters and setters take an integer property
 * id. The audio part comes from AudioPlayer.
 */
public interface ChannelService extends ActivityLifecycleTracker.LifecycleListener, AudioPlayer {

    boolean startup();

    boolean cleanup();

    /**
     * The typed getters all take the same integer property id, so the caller chooses the getter
     * whose return type matches the property.
     */
    boolean getBooleanValue(int i);

    int getIntValue(int i);

    float getFloatValue(int i);

    String getStringValue(int i);

    /**
     * Returns a wrapper rather than a bare value. A caller checks hasValue before using getValue,
     * since a null inside the wrapper means the property has no value.
     */
    OptionalValue getOptionalValue(int i);

    /**
     * Writes through the same integer id space as the getters, using the wrapper type that
     * getOptionalValue returns.
     */
    void setOptionalValue(int i, OptionalValue optionalValue);

    void abandonAppFocus(int i);

    /**
     * Registration takes an id together with the listener, but removeAppFocusChange takes only the
     * listener, so the listener object passed here is what a later removal refers to.
     */
    void addAppFocusChange(int i, AutoCarAppFocusManager.OnAppFocusChangeListener listener);

    void removeAppFocusChange(AutoCarAppFocusManager.OnAppFocusChangeListener listener);

    /**
     * The ownership result comes back through the callback argument rather than as a return value,
     * which is void.
     */
    void requestAppFocus(int i, AutoCarAppFocusManager.OnAutoAppFocusOwnershipCallback callback);

    void sendSliceNotification(int i);

    void cancelSliceNotification(int i);

    void clearSliceNotification();

    void sendNotifcation(Context context, String title, String content, String channelId, String channelName);

    void changeScreenMode(int mode);

    void connectCar(Context context);

    /**
     * isCustomizeMultiScreen and createCustomizeMultiScreen both take the same PresentationConfig,
     * so a caller can test a config before asking for an ExtScreen built from it.
     */
    ExtScreen createCustomizeMultiScreen(PresentationConfig presentationConfig);

    boolean isCustomizeMultiScreen(PresentationConfig presentationConfig);

    int onInterruptMultiscreen(PresentationConfig presentationConfig);

    ArCamera getArCamera();

    CarEnterpriseUserInfoData getCarEnterpriseUserInfo();

    List<UserPhone> getTravelSharePhoneAddress();

    int getCruisingDis();

    int getOilType();

    PowerInfoData getPowertrainLoss();

    ActivityOptions getCustomActivityOptions();

    Activity getInputAttachActivity(int surfaceType);

    int getGnssStatusCallbackType();

    int getIPLDpi();

    HttpRequestParam getLastOneKmParams(int serviceType, LastOneKmInfoData lastOneKmInfoData);

    void handleLastOneKmResponse(int serviceType, String json);

    LocDrPos getLocationInfo(Location location);

    String getMacFromHardware();

    String getMapMatchFeedbackInfo(LocMMFeedbackInfo feedbackInfo);

    /**
     * The surface lock getters return a plain Object, which can serve as a synchronized monitor
     * shared between the caller and the implementation.
     */
    Object getMapSurfaceCreateLock();

    Object getUISurfaceCreateLock();

    LocMountAngle getMountAngleInfo();

    int getNetWorkState();

    /**
     * The satellite methods map a raw prn or svid (and for the SNR method a raw float reading) to
     * the int used for display or type classification.
     */
    int getSNRForShow(int svid, float snr);

    int getSatellitePrnForShow(int prn);

    int getSatelliteType(int prn);

    int getSatelliteTypeForN(int svid);

    boolean isCustomSatelliteTypeForN();

    boolean getSocolEnabled();

    Map<String, String> getSpecPermissions();

    /**
     * Takes the speed reported by the car and returns the float to use; setSpeedoMeter reports
     * through its boolean result whether a speed was accepted.
     */
    float getSpeedoMeter(float speedFromCar);

    boolean setSpeedoMeter(float speed);

    SplitScreenInfo getSplitScreen();

    DysmorphismInfo getSystemDysmorphismInfo();

    List<String> getUsbUpdataPath();

    /**
     * The three sensor handlers take a JSONObject and return a JSONObject, so each can return
     * either the input or a replacement.
     */
    JSONObject handleDrA3d(JSONObject jsonObject);

    JSONObject handleDrGyr(JSONObject jsonObject);

    JSONObject handleDrPulse(JSONObject jsonObject);

    void handleProtocolRequest(JsonHeader jsonHeader, String jsonRequest);

    /**
     * isChannelProtocolResult answers with a boolean whether a response belongs to the channel;
     * responseProtocolResult receives a response together with its scene id.
     */
    boolean isChannelProtocolResult(ALResponeData data);

    void responseProtocolResult(int sceneId, ALResponeData data);

    boolean initAuxiliaryNavigation();

    void initCarSpeed();

    void initWakeUp();

    void stopWakeUp();

    boolean isLogOutputToLogcat();

    boolean isQREnableFlag();

    boolean isRealDevices();

    int multiFingerEnable(MotionEvent motionEvent);

    void notifyISLElecInfo(double longitude, double latitude, int type, int value);

    void notifyISLJctWayInfo(double longitude, double latitude, int type);

    void notifyISLRoadInfo(String roadInfo, int type);

    void notifyNightModeChange(boolean isNight);

    boolean onKeyDown(int keyCode, KeyEvent keyEvent);

    void onReceive(Context context, Intent intent);

    void onWindowFocusChanged(Activity activity, boolean hasFocus);

    void requestPermissions(String[] permissions);

    void requestPermissionsResult(String[] permissions, int[] grantResults);

    void sendBroadcast(Intent intent);

    void sendEnergyPredictionData(EnergyPredictionSysData energyPredictionSysData);

    void sendPowerPredictionData(PowerPredictionSysData powerPredictionSysData);

    void sendNavTargetSocData(int[] data);

    void sendTurn(GuideInfoProtocolData data);

    void wrapGuideInfoProtocolData(GuideInfoProtocolData data);

    void setGpsInfo(Location location);

    void setLaneInfo(LaneInfo laneInfo);

    boolean setNzpPassingPoi(PassingPointItem passingPointItem);

    boolean setNzpRouteLinkInfoListNotify(NzpRouteLinkInfoData nzpRouteLinkInfoData);

    boolean setSystemUiLightMode(int uiType, boolean isLight);

    void startCluster();

    void stopCluster();

    void stopDimRender();

    void writeChargingStationInfo(int maxStationNum, int flag);

    void writeEnergyAtDistance(int distance, int energy, int hasArriveDestination, boolean etaGo);

    /**
     * Mutable single-value holder. hasValue is false exactly when value is null, so a stored null
     * cannot be told apart from "no value".
     */
    public static class OptionalValue<T> {
        public T value;

        public OptionalValue(T t) {
            this.value = t;
        }

        public T getValue() {
            return this.value;
        }

        public void setValue(T t) {
            this.value = t;
        }

        public boolean hasValue() {
            return this.value != null;
        }
    }
}
