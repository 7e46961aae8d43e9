/*
 * Implements ChannelService as a forwarding front: almost every method passes its arguments
 * straight to the current delegate, which starts as a DefaultChannelImpl2 and can be swapped with
 * setDelegate. Beyond forwarding it owns two pieces of state. One is the channel id, fixed by the
 * first initChannelId call that stores a non-empty value and optionally rewritten by a
 * ChannelIdMapper. The other is the isStartup flag shared by startup and cleanup. init loads
 * device adaptation, picks the id from FuncConfig, resolves it, resets FuncConfig for the resolved
 * id and calls startup, so a mapper or delegate must be set before init to take part.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.text.TextUtils;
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

public class ChannelManager implements ChannelService {
    /**
     * True only after the delegate's startup returned true, and cleared by cleanup; startup checks
     * it so the audio volume receiver and phone-state listener are registered once per started
     * session. A delegate startup that returns false leaves it false, so the next startup call
     * runs the registration and delegate start again.
     */
    public boolean isStartup = false;
    /**
     * Resolved channel id; null or empty means none is stored yet, and once non-empty it is never
     * replaced by initChannelId.
     */
    public String channelId;
    /**
     * Target of every forwarding method, read through getDelegate at the moment of each call.
     */
    public ChannelService delegate;
    /**
     * Optional rewrite of the raw id, applied only by the initChannelId call that actually stores
     * the id.
     */
    public ChannelIdMapper channelIdMapper;

    /**
     * Installs the default delegate first so forwarding calls work before any setDelegate, then
     * registers this instance with ActivityLifecycleTracker; each construction adds another
     * listener, which is why callers go through getInstance.
     */
    public ChannelManager() {
        delegate = new DefaultChannelImpl2();
        ActivityLifecycleTracker.getInstance().addListener(this);
    }

    /**
     * Returns the instance kept in ChannelManagerHolder.INSTANCE rather than building a new one.
     */
    public static final ChannelManager getInstance() {
        return ChannelManagerHolder.INSTANCE.get();
    }

    /**
     * Every forwarding method calls this per call instead of caching the delegate, so after
     * setDelegate the next call, not one already running, goes to the new delegate.
     */
    public ChannelService getDelegate() {
        return delegate;
    }

    /**
     * First writer wins: while this.channelId is non-empty the argument is ignored and the stored
     * id is returned. Example with a mapper that turns "A" into "B": initChannelId("A") stores and
     * returns "B", and a later initChannelId("C") still returns "B". If the mapper yields null or
     * empty, nothing counts as stored and a later call can try again. Synchronized with
     * setChannelIdMapper and getChannelId so a mapper swap cannot interleave with the store.
     */
    public synchronized String initChannelId(String channelId){
        if (!TextUtils.isEmpty(this.channelId)){
            Logger.debug("ChannelManager", "initChannelValue isInited" );
            return this.channelId;
        }

        // With no mapper set, the raw id is stored as is.
        this.channelId = channelId;
        if (this.channelIdMapper != null){
            this.channelId = this.channelIdMapper.map(channelId);
        }

        // Logs both the raw argument and the id actually stored.
        Logger.debug("ChannelManager", "initChannelValue channelId:{?}, realChannelId:{?}", channelId, this.channelId);
        return this.channelId;
    }

    /**
     * With no channel id in FuncConfig this only loads device adaptation and never starts the
     * channel.
     */
    public void init(Context context) {
        Logger.debug("ChannelManager", "[init] begin" );
        // Device adaptation is loaded first, so the channel's startup and queries can use it.
        AdapterManager.getInstance().initialize(context, false);
        // The sub-channel takes precedence; the main channel id is only the fallback when the
        // sub-channel is null or empty.
        String channelId = FuncConfig.getInstance().getSubChannel();
        if (TextUtils.isEmpty(channelId)) {
            channelId = FuncConfig.getInstance().getChannelId();
        }

        Logger.debug("ChannelManager", "[init] FuncConfig channel = {?}", channelId );

        if (!TextUtils.isEmpty(channelId)) {
            Logger.debug("ChannelManager", "[init] channel instance begin" );
            // If an id was stored earlier, this returns that earlier id, not the one just read
            // from FuncConfig.
            String realChannelId = this.initChannelId(channelId);
            Logger.debug("ChannelManager", "[init] channel instance end" );
            Logger.debug("ChannelManager", "[init] resetConfigByChannelId start" );
            // FuncConfig is reset with the resolved, possibly mapped id, not the raw one it
            // supplied above.
            FuncConfig.getInstance().resetConfigByChannelId(realChannelId);
            Logger.debug("ChannelManager", "[init] resetConfigByChannelId end" );
            // startup runs only after the configuration has been reset for the resolved id.
            startup();
        }

        Logger.debug("ChannelManager", "[init] end" );
    }

    /**
     * Neither starts nor cleans up the old or new delegate, and isStartup is left as is: if the
     * swap happens after startup, the flag is already true, so startup never calls the new
     * delegate's startup. Swap before init to have the new delegate started. Not synchronized,
     * unlike startup.
     */
    public void setDelegate(ChannelService channelService) {
        delegate = channelService;
    }

    /**
     * Only affects initChannelId calls made before an id has been stored.
     */
    public synchronized void setChannelIdMapper(ChannelIdMapper channelIdMapper) {
        this.channelIdMapper = channelIdMapper;
    }

    @Override
    public void abandomFocus(int focusMask) {
        getDelegate().abandomFocus(focusMask);
    }

    @Override
    public void abandonAppFocus(int inputAttachType) {
        getDelegate().abandonAppFocus(inputAttachType);
    }

    @Override
    public void addAppFocusChange(int inputAttachType, AutoCarAppFocusManager.OnAppFocusChangeListener listener) {
        getDelegate().addAppFocusChange(inputAttachType, listener);
    }

    /**
     * Null until initChannelId stores an id; returns the mapped value, not the raw one.
     */
    public synchronized String getChannelId(){
        return this.channelId;
    }

    @Override
    public void cancelSliceNotification(int id) {
        getDelegate().cancelSliceNotification(id);
    }

    @Override
    public void changeScreenMode(int mode) {
        getDelegate().changeScreenMode(mode);
    }

    /**
     * Undoes what startup registered and clears isStartup before the delegate's cleanup runs, so
     * the flag is false whatever the delegate returns and a later startup registers everything
     * again. Not synchronized, unlike startup.
     */
    @Override
    public boolean cleanup() {
        AutoAudioManager.getInstance().unregisterVolumeChangeReceiver();
        AutoAudioManager.getInstance().unregisterPhoneStateListener();
        isStartup = false;
        return getDelegate().cleanup();
    }

    @Override
    public void clearSliceNotification() {
        getDelegate().clearSliceNotification();
    }

    @Override
    public void connectCar(Context context) {
        getDelegate().connectCar(context);
    }

    @Override
    public ExtScreen createCustomizeMultiScreen(PresentationConfig presentationConfig) {
        return getDelegate().createCustomizeMultiScreen(presentationConfig);
    }

    @Override
    public ArCamera getArCamera() {
        return getDelegate().getArCamera();
    }


    @Override
    public int getAudioPlayState() {
        return getDelegate().getAudioPlayState();
    }

    @Override
    public boolean getBooleanValue(int keyMask) {
        return getDelegate().getBooleanValue(keyMask);
    }

    @Override
    public CarEnterpriseUserInfoData getCarEnterpriseUserInfo() {
        // Logs the runtime class name of the JniContext instance before forwarding.
        Logger.debug("ChannelManager", "[getCarEnterpriseUserInfo]"+ JniContext.getInstance().getClass().getSimpleName() );
        return getDelegate().getCarEnterpriseUserInfo();
    }

    @Override
    public int getCruisingDis() {
        return getDelegate().getCruisingDis();
    }

    @Override
    public ActivityOptions getCustomActivityOptions() {
        return getDelegate().getCustomActivityOptions();
    }

    @Override
    public AudioAttributes getCustomAudioAttribute(int streamType, AudioAttributes defaultAudioAttribute) {
        return getDelegate().getCustomAudioAttribute(streamType, defaultAudioAttribute);
    }

    @Override
    public int getCustomChannelVolume(int focusType) {
        return getDelegate().getCustomChannelVolume(focusType);
    }

    @Override
    public float getFloatValue(int keyMask) {
        return getDelegate().getFloatValue(keyMask);
    }

    @Override
    public int getGnssStatusCallbackType() {
        return getDelegate().getGnssStatusCallbackType();
    }

    @Override
    public int getIPLDpi() {
        return getDelegate().getIPLDpi();
    }

    @Override
    public Activity getInputAttachActivity(int poiKeywordsSearchType) {
        return getDelegate().getInputAttachActivity(poiKeywordsSearchType);
    }

    @Override
    public int getIntValue(int keyMask) {
        return getDelegate().getIntValue(keyMask);
    }

    @Override
    public HttpRequestParam getLastOneKmParams(int opType, LastOneKmInfoData lastOneKmInfoData) {
        return getDelegate().getLastOneKmParams(opType, lastOneKmInfoData);
    }

    @Override
    public LocDrPos getLocationInfo(Location locationRawInfo) {
        return getDelegate().getLocationInfo(locationRawInfo);
    }

    @Override
    public String getMacFromHardware() {
        return getDelegate().getMacFromHardware();
    }

    @Override
    public String getMapMatchFeedbackInfo(LocMMFeedbackInfo locMMFeedbackInfo) {
        return getDelegate().getMapMatchFeedbackInfo(locMMFeedbackInfo);
    }

    @Override
    public Object getMapSurfaceCreateLock() {
        // The lock object comes from the delegate; this class never synchronizes on it itself.
        return getDelegate().getMapSurfaceCreateLock();
    }

    @Override
    public LocMountAngle getMountAngleInfo() {
        return getDelegate().getMountAngleInfo();
    }

    @Override
    public int getNetWorkState() {
        return getDelegate().getNetWorkState();
    }

    @Override
    public int getOilType() {
        return getDelegate().getOilType();
    }

    @Override
    public OptionalValue getOptionalValue(int keyMask) {
         return getDelegate().getOptionalValue(keyMask);
    }

    @Override
    public PowerInfoData getPowertrainLoss() {
        return getDelegate().getPowertrainLoss();
    }

    @Override
    public int getSNRForShow(int type, float snr) {
        return getDelegate().getSNRForShow(type, snr);
    }

    @Override
    public int getSatellitePrnForShow(int satelliteType) {
        return getDelegate().getSatellitePrnForShow(satelliteType);
    }

    @Override
    public int getSatelliteType(int satelliteType) {
        return getDelegate().getSatelliteType(satelliteType);
    }

    @Override
    public int getSatelliteTypeForN(int satelliteTypeForN) {
        return getDelegate().getSatelliteTypeForN(satelliteTypeForN);
    }

    @Override
    public boolean getSocolEnabled() {
        return getDelegate().getSocolEnabled();
    }

    @Override
    public Map<String, String> getSpecPermissions() {
        return getDelegate().getSpecPermissions();
    }

    @Override
    public float getSpeedoMeter(float vel) {
        return getDelegate().getSpeedoMeter(vel);
    }

    @Override
    public SplitScreenInfo getSplitScreen() {
        return getDelegate().getSplitScreen();
    }

    @Override
    public String getStringValue(int keyMask) {
        return getDelegate().getStringValue(keyMask);
    }

    @Override
    public DysmorphismInfo getSystemDysmorphismInfo() {
        return getDelegate().getSystemDysmorphismInfo();
    }

    @Override
    public int getSystemMaxVolume() {
        return getDelegate().getSystemMaxVolume();
    }

    @Override
    public int getSystemVolume() {
        return getDelegate().getSystemVolume();
    }

    @Override
    public List<UserPhone> getTravelSharePhoneAddress() {
        Logger.debug("ChannelManager", "[getTravelSharePhoneAddress]" );
        return getDelegate().getTravelSharePhoneAddress();
    }

    @Override
    public Object getUISurfaceCreateLock() {
        // As with the map surface lock, the object belongs to the delegate and is only handed
        // through.
        return getDelegate().getUISurfaceCreateLock();
    }

    @Override
    public List<String> getUsbUpdataPath() {
        return getDelegate().getUsbUpdataPath();
    }

    @Override
    public WavPlayer getWavPlayer() {
        return getDelegate().getWavPlayer();
    }

    @Override
    public JSONObject handleDrA3d(JSONObject jSONObject) {
        return getDelegate().handleDrA3d(jSONObject);
    }

    @Override
    public JSONObject handleDrGyr(JSONObject jSONObject) {
        return getDelegate().handleDrGyr(jSONObject);
    }

    @Override
    public JSONObject handleDrPulse(JSONObject jSONObject) {
        return getDelegate().handleDrPulse(jSONObject);
    }

    @Override
    public void handleLastOneKmResponse(int opType, String laJson) {
        getDelegate().handleLastOneKmResponse(opType, laJson);
    }

    @Override
    public void handleProtocolRequest(JsonHeader jsonHeader, String jsonRequest) {
        getDelegate().handleProtocolRequest(jsonHeader, jsonRequest);
    }

    @Override
    public boolean initAudio() {
        return getDelegate().initAudio();
    }

    @Override
    public boolean initAuxiliaryNavigation() {
        return getDelegate().initAuxiliaryNavigation();
    }

    @Override
    public void initCarSpeed() {
        getDelegate().initCarSpeed();
    }

    @Override
    public void initWakeUp() {
        getDelegate().initWakeUp();
    }

    @Override
    public boolean isChannelProtocolResult(ALResponeData ALResponeData) {
        return getDelegate().isChannelProtocolResult(ALResponeData);
    }

    @Override
    public boolean isCustomSatelliteTypeForN() {
        return getDelegate().isCustomSatelliteTypeForN();
    }

    @Override
    public boolean isCustomizeMultiScreen(PresentationConfig presentationConfig) {
        return getDelegate().isCustomizeMultiScreen(presentationConfig);
    }

    @Override
    public boolean isLogOutputToLogcat() {
        return getDelegate().isLogOutputToLogcat();
    }

    @Override
    public boolean isQREnableFlag() {
        return getDelegate().isQREnableFlag();
    }

    @Override
    public boolean isRealDevices() {
        return getDelegate().isRealDevices();
    }

    @Override
    public int multiFingerEnable(MotionEvent motionEvent) {
        Logger.debug("ChannelManager", "[multiFingerEnable]" );
        return getDelegate().multiFingerEnable(motionEvent);
    }

    @Override
    public void notifyISLElecInfo(double d, double d2, int i, int i2) {
        getDelegate().notifyISLElecInfo(d, d2, i, i2);
    }

    @Override
    public void notifyISLJctWayInfo(double d, double d2, int i) {
        getDelegate().notifyISLJctWayInfo(d, d2, i);
    }

    @Override
    public void notifyISLRoadInfo(String str, int i) {
        getDelegate().notifyISLRoadInfo(str, i);
    }

    @Override
    public void notifyNightModeChange(boolean z) {
        getDelegate().notifyNightModeChange(z);
    }

    /**
     * Reached through the ActivityLifecycleTracker registration made in the constructor; logs the
     * activity and state, then forwards.
     */
    @Override
    public void onActivityLifecycleChanged(Activity activity, int state) {
        Logger.debug("ChannelManager", "onActivityLifecycleChanged:{?}-->{?}", activity, state );
        getDelegate().onActivityLifecycleChanged(activity, state);
    }

    @Override
    public boolean onAudioInit(int type) {
        return getDelegate().onAudioInit(type);
    }

    @Override
    public int onInterruptMultiscreen(PresentationConfig presentationConfig) {
        return getDelegate().onInterruptMultiscreen(presentationConfig);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return getDelegate().onKeyDown(i, keyEvent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        getDelegate().onReceive(context, intent);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean z) {
        getDelegate().onWindowFocusChanged(activity, z);
    }

    @Override
    public boolean playClickSound() {
        return getDelegate().playClickSound();
    }

    @Override
    public boolean playText(int nContentType, String text) {
        return getDelegate().playText(nContentType, text);
    }

    @Override
    public void removeAppFocusChange(AutoCarAppFocusManager.OnAppFocusChangeListener listener) {
        getDelegate().removeAppFocusChange(listener);
    }

    @Override
    public void requestAppFocus(int inputAttachType, AutoCarAppFocusManager.OnAutoAppFocusOwnershipCallback callback) {
        getDelegate().requestAppFocus(inputAttachType, callback);
    }

    @Override
    public int requestFocus(int streamType, int durationHint, int focusType, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        return getDelegate().requestFocus(streamType, durationHint, focusType, onAudioFocusChangeListener);
    }

    @Override
    public void requestPermissions(String[] permissions) {
        getDelegate().requestPermissions(permissions);
    }

    @Override
    public void requestPermissionsResult(String[] permissions, int[] grantResults) {
        getDelegate().requestPermissionsResult(permissions, grantResults);
    }

    @Override
    public void responseProtocolResult(int sceneId, ALResponeData ALResponeData) {
        getDelegate().responseProtocolResult(sceneId, ALResponeData);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        getDelegate().sendBroadcast(intent);
    }

    @Override
    public void sendEnergyPredictionData(EnergyPredictionSysData energyPredictionSysData) {
        getDelegate().sendEnergyPredictionData(energyPredictionSysData);
    }

    @Override
    public void sendNavTargetSocData(int[] iArr) {
        getDelegate().sendNavTargetSocData(iArr);
    }

    @Override
    public void sendNotifcation(Context context, String title, String content, String url, String appId) {
        getDelegate().sendNotifcation(context, title, content, url, appId);
    }

    @Override
    public void sendPowerPredictionData(PowerPredictionSysData powerPredictionSysData) {
        getDelegate().sendPowerPredictionData(powerPredictionSysData);
    }

    @Override
    public void sendSliceNotification(int id) {
        getDelegate().sendSliceNotification(id);
    }

    @Override
    public void sendTurn(GuideInfoProtocolData guideInfoWithRouteLine) {
        getDelegate().sendTurn(guideInfoWithRouteLine);
    }

    @Override
    public void setGpsInfo(Location location) {
        getDelegate().setGpsInfo(location);
    }

    @Override
    public void setLaneInfo(LaneInfo laneInfo) {
        getDelegate().setLaneInfo(laneInfo);
    }

    @Override
    public boolean setNzpPassingPoi(PassingPointItem passingPointItem) {
        return getDelegate().setNzpPassingPoi(passingPointItem);
    }

    @Override
    public boolean setNzpRouteLinkInfoListNotify(NzpRouteLinkInfoData nzpRouteLinkInfoData) {
        return getDelegate().setNzpRouteLinkInfoListNotify(nzpRouteLinkInfoData);
    }

    @Override
    public void setOptionalValue(int keyMask, OptionalValue optionalValue) {
        getDelegate().setOptionalValue(keyMask, optionalValue);
    }

    @Override
    public boolean setSpeedoMeter(float varianceSpeed) {
        return getDelegate().setSpeedoMeter(varianceSpeed);
    }

    @Override
    public boolean setSystemUiLightMode(int color, boolean isFullScreen) {
        return getDelegate().setSystemUiLightMode(color, isFullScreen);
    }

    @Override
    public void setSystemVolume(int streamType, int volume) {
        getDelegate().setSystemVolume(streamType, volume);
    }

    @Override
    public void startCluster() {
        getDelegate().startCluster();
    }

    /**
     * Synchronized so concurrent callers cannot both see isStartup false and register twice.
     * Registration and the delegate start run only while isStartup is false; an already started
     * channel just returns true.
     */
    @Override
    public synchronized boolean startup() {
        if (!isStartup) {
            // The audio hooks are registered before the delegate starts, so they are already in
            // place while it runs.
            AutoAudioManager.getInstance().registerVolumeChangeReceiver();
            AutoAudioManager.getInstance().registerPhoneStateListener();
            // The flag takes the delegate's own result, so a failed start leaves it false.
            isStartup = getDelegate().startup();
            Logger.debug("ChannelManager", "channel startup mIsStartup={?}", isStartup);
        }

        // Posted on every call, including repeat calls and failed starts; ALTestTools.init runs
        // later on the main thread and the return value does not wait for it.
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("ChannelManager", "startup ALTestTools.init:{?}", ALTestTools.init());
            }
        });

        return isStartup;
    }

    @Override
    public boolean stopAudio(boolean isStopStream) {
        return getDelegate().stopAudio(isStopStream);
    }

    @Override
    public void stopCluster() {
        getDelegate().stopCluster();
    }

    @Override
    public void stopDimRender() {
        getDelegate().stopDimRender();
    }

    @Override
    public void stopWakeUp() {
        getDelegate().stopWakeUp();
    }

    @Override
    public void wrapGuideInfoProtocolData(GuideInfoProtocolData guideInfoWithRouteLine) {
        getDelegate().wrapGuideInfoProtocolData(guideInfoWithRouteLine);
    }

    @Override
    public void writeChargingStationInfo(int chargeType, int remainderTime) {
        getDelegate().writeChargingStationInfo(chargeType, remainderTime);
    }

    @Override
    public void writeEnergyAtDistance(int distance, int SOC, int cost, boolean isErgentCharge) {
        getDelegate().writeEnergyAtDistance(distance, SOC, cost, isErgentCharge);
    }
}
