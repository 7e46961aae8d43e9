/*
 * Acts as a default channel adapter: the host asks it for configuration by numeric id, and it
 * answers mostly with fixed values, FuncConfig entries or ChannelManager/JniContext lookups. It
 * forwards audio focus, volume, permission, broadcast, notification, location and immersive-mode
 * work to shared singletons such as AutoAudioManager, JniContext, GAdaAndroid, LocationDrReporter
 * and ImmersiveHelper. Most remaining hooks are empty or return null, false, 0, -1 or their input
 * unchanged. The one mutable field, speedoMeter, is written by setSpeedoMeter and read by
 * getSpeedoMeter. Calls that start activities, play sound effects or send broadcasts take their
 * Context from JniContext, so they rely on it having been set first.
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

public class DefaultChannelImpl2 implements ChannelService {
   /**
    * Log tag for every log call here except callSystemLauncher, which logs under its own method
    * name.
    */
   public static final String TAG = "DefalutChannelImpl";

   /**
    * Last accepted speed, starting at -1.0 so getSpeedoMeter reports -1 until setSpeedoMeter has
    * stored a non-negative value.
    */
   public float speedoMeter = -1.0F;

   /**
    * Both lifecycle calls only log and report success; no resources are acquired or released.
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

   /**
    * A fixed -1 is returned whatever the real connectivity is.
    */
   @Override
   public int getNetWorkState() {
      return -1;
   }

   /**
    * Only two ids have answers: 15111 yields the channel id from ChannelManager and 40003 the
    * default UUID from DeviceIdMethods; any other id falls through to null, so callers must handle
    * null.
    */
   @Override
   public String getStringValue(int id) {
      switch (id) {
         case 15111: {
            return ChannelManager.getInstance().getChannelId();
         }
         case 40003: {
            return DeviceIdMethods.getInstance().getDefaultUuid();
         }
         default:
            break;
      }
      return null;
   }

   /**
    * Unlisted ids return false. Some cases have side effects (launching the home screen or Wi-Fi
    * settings), so asking for those ids is not a pure query.
    */
   @Override
   public boolean getBooleanValue(int id) {
      switch (id) {
         // These seven ids share one fixed true answer with no logging.
         case 10003:
         case 10006:
         case 10016:
         case 10018:
         case 10043:
         case 10057:
         case 10060:
            return true;
         case 10007:
            Logger.log(TAG, "[DefalutChannelImpl]SHOW_CAR_PLATE_NUMBER:true");
            return true;
         case 10013:
            // Querying 10013 launches the system home screen before answering true.
            callSystemLauncher();
            return true;
         case 10001:
            // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context that
            // is not an Activity, which JniContext may hand back; any failure is logged and
            // swallowed.
            try {
               Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               JniContext.getInstance().getContext().startActivity(intent);
            } catch (Exception e) {
               Logger.log(TAG, "SHOW_NETWORK_SETTING Exception ", new Object[]{e});
            }
            // True is returned even when opening the settings screen threw.
            return true;
         case 10008:
            Logger.log(TAG, "[DefalutChannelImpl]SHOW_CAR_LOGIN:true");
            return true;
         case 10029:
            Logger.log(TAG, "[DefalutChannelImpl]SHOW_SHARE_TRIP:false");
            return false;
         case 10002:
            // Unlike the other ids, this answer comes from JniContext at runtime rather than a
            // fixed value.
            return JniContext.getInstance().getIsDysmorphism();
         case 10041:
            // The permission flags read FuncConfig with 1 as the fallback, and only the exact
            // value 1 yields true; for example a stored 0 or 2 both give false.
            int phonePermission = FuncConfig.getInstance().getInt(FuncConfig.isNeedPhonePermissionKey, 1);
            Logger.log(TAG, "[DefalutChannelImpl]phonePermission = {?}", phonePermission);
            return phonePermission == 1;
         case 10033:
            int audioPermission = FuncConfig.getInstance().getInt(FuncConfig.isNeedAudioPermissionKey, 1);
            Logger.log(TAG, "[DefalutChannelImpl]audioPermission = {?}", audioPermission);
            return audioPermission == 1;
         default:
            break;
      }
      return false;
   }

   @Override
   public float getFloatValue(int id) {
      return 0;
   }

   /**
    * Listed ids return -1 and everything else returns 0, including 10011, which is logged but
    * gives the same 0 as an unknown id.
    */
   @Override
   public int getIntValue(int id) {
      switch (id) {
         case 10011:
            Logger.log(TAG, "[DefalutChannelImpl]IS_NEED_OPEN_AGROUP:" + 0);
            return 0;
         // The negative id -30032 is matched as written and shares the -1 answer with the positive
         // ids below it.
         case -30032:
         case 10012:
         case 10049:
         case 30005:
         case 30007:
         case 30010:
         case 30011:
         case 30012:
         case 30013:
         case 30014:
         case 30015:
         case 30021:
         case 30022:
         case 30023:
         case 30024:
         case 30030:
         case 30035:
            return -1;
         default:
            break;
      }
      return 0;
   }

   @Override
   public void handleProtocolRequest(JsonHeader jsonHeader, String jsonRequest) {

   }

   @Override
   public void responseProtocolResult(int md5, ALResponeData jsonHeaderData) {

   }

   @Override
   public boolean isChannelProtocolResult(ALResponeData jsonHeaderData) {
      return false;
   }

   @Override
   public int getSystemVolume() {
      return AutoAudioManager.getInstance().getStreamVolume();
   }

   @Override
   public int getSystemMaxVolume() {
      return AutoAudioManager.getInstance().getStreamMaxVolume();
   }

   @Override
   public void setSystemVolume(int streamType, int index) {
      AutoAudioManager.getInstance().setStreamVolume2(streamType, index);
   }

   /**
    * A new WavMediaPlayer is built on each call, so callers own the returned instance and nothing
    * is shared between calls.
    */
   @Override
   public WavPlayer getWavPlayer() {
      Logger.log(TAG, "getWavPlayer ");
      return new WavMediaPlayer();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      return false;
   }

   @Override
   public void onReceive(Context context, Intent intent) {

   }

   @Override
   public int multiFingerEnable(MotionEvent event) {
      return -1;
   }

   public Bundle convertToEvent(GuideInfoProtocolData data) {
      return null;
   }

   /**
    * Sends the user to the home screen through an ACTION_MAIN/CATEGORY_HOME intent. The stack
    * trace of a fresh Throwable is logged first so the log records which code path requested it.
    */
   public void callSystemLauncher() {
      try {
         Logger.log("callSystemLauncher", Log.getStackTraceString(new Throwable()));
         Intent intent = new Intent();
         intent.setAction(Intent.ACTION_MAIN);
         intent.addCategory(Intent.CATEGORY_HOME);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         JniContext.getInstance().getContext().startActivity(intent);
      } catch (Exception localException) {
         // Failures, such as a missing Context or no matching activity, are printed and swallowed,
         // so callers get no signal.
         localException.printStackTrace();
      }
   }

   @Override
   public void sendTurn(GuideInfoProtocolData data) {

   }

   public void connectCar(final Context context) {

   }

   public void disconnectCar() {

   }

   public boolean isQREnableFlag() {
      return true;
   }

   @Override
   public int getAudioPlayState() {
      return 0;
   }

   /**
    * Chooses the camera implementation from the FuncConfig camera type, with 1 as the fallback. 0
    * gives Camera1ArCamera, and 1 gives Camera2ArCamera on Lollipop and later but null below it. 2
    * gives a ServiceArCamera built from configured package/action pairs. Any other value gives
    * Camera2ArCamera, or Camera1ArCamera below Lollipop.
    */
   @Override
   public ArCamera getArCamera() {
      Logger.log(TAG, "[getArCamera]");
      int arCameraType = FuncConfig.getInstance().getInt(FuncConfig.getArCameraTypeKey, 1);
      Logger.log(TAG, "getArCamera arCameraType = {?}", arCameraType);
      BaseArCamera arCamera = null;
      switch (arCameraType) {
         case 0: {
            arCamera = new Camera1ArCamera();
            break;
         }
         case 1: {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               arCamera = new Camera2ArCamera();
            } else {
               Logger.log(TAG, "getArCamera SDK_INT < LOLLIPOP");
            }
            break;
         }
         case 2: {
            // Packages and actions are two parallel '#'-separated lists matched by position:
            // packages "a#b" with actions "x#y" produce the pairs (a,x) and (b,y).
            ArrayList<ServiceArCamera.PackageActionPair> packageActionPairList = new ArrayList<>();
            String gdArCameraServiceAppPackageList = FuncConfig.getInstance().getString(
                  FuncConfig.gdArCameraServiceAppPackageKey, "");
            Logger.log(TAG, "getArCamera gdArCameraServiceAppPackageList = {?}", gdArCameraServiceAppPackageList);

            String gdArCameraServiceActionNameList = FuncConfig.getInstance().getString(
                  FuncConfig.gdArCameraServiceActionNameKey, "");
            Logger.log(TAG, "getArCamera gdArCameraServiceActionNameList = {?}", gdArCameraServiceActionNameList);

            String[] gdArCameraServiceAppPackageArray = null;
            if (!TextUtils.isEmpty(gdArCameraServiceAppPackageList)) {
               Logger.log(TAG, "getArCamera !TextUtils.isEmpty(gdArCameraServiceAppPackageList)");
               // String.split drops trailing empty strings, so "a#b#" yields two entries, while an
               // inner empty field such as "a##b" yields an empty entry that is still paired.
               gdArCameraServiceAppPackageArray = gdArCameraServiceAppPackageList.split("#");
            }

            String[] gdArCameraServiceActionNameArray = null;
            if (!TextUtils.isEmpty(gdArCameraServiceActionNameList)) {
               Logger.log(TAG, "getArCamera !TextUtils.isEmpty(gdArCameraServiceActionNameList)");
               gdArCameraServiceActionNameArray = gdArCameraServiceActionNameList.split("#");
            }

            // If either list is empty, no pairs are added.
            if (gdArCameraServiceAppPackageArray != null && gdArCameraServiceActionNameArray != null) {
               int gdArCameraServiceAppPackageArrayLength = gdArCameraServiceAppPackageArray.length;
               int gdArCameraServiceActionNameArrayLength = gdArCameraServiceActionNameArray.length;
               Logger.log(TAG, "getArCamera gdArCameraServiceAppPackageArrayLength = {?},gdArCameraServiceActionNameArrayLength = {?}", gdArCameraServiceAppPackageArrayLength, gdArCameraServiceActionNameArrayLength);
               // Pairs are built only when both lists have the same count; on a mismatch such as
               // three packages and two actions, nothing is added and the mismatch is logged.
               if (gdArCameraServiceAppPackageArrayLength == gdArCameraServiceActionNameArrayLength) {
                  for (int i = 0; i < gdArCameraServiceAppPackageArrayLength; i++) {
                     // Entries are trimmed, so spaces around '#' in the config do not end up in
                     // package or action names.
                     String gdArCameraServiceAppPackage = gdArCameraServiceAppPackageArray[i].trim();
                     String gdArCameraServiceActionName = gdArCameraServiceActionNameArray[i].trim();
                     Logger.log(TAG, "getArCamera gdArCameraServiceAppPackage = {?},gdArCameraServiceActionName = {?}", gdArCameraServiceAppPackage,
                           gdArCameraServiceActionName);
                     packageActionPairList.add(new ServiceArCamera.PackageActionPair(gdArCameraServiceAppPackage, gdArCameraServiceActionName));
                  }
                  Logger.log(TAG, "getArCamera packageNameAndServiceActionArrayList = {?}}", packageActionPairList.toString());
               } else {
                  Logger.log(TAG, "getArCamera \u5973\u5a32\u4e0a\u914d\u7f6e\u51fa\u9519\uff0c\u5305\u540d\u548c\u670d\u52a1Action\u672a\u6210\u5bf9");
               }
            } else {
               Logger.log(TAG, "getArCamera gdArCameraServiceAppPackageArray == null || gdArCameraServiceActionNameArray == null");
            }
            // The service camera is created even when the pair list stayed empty because of
            // missing or mismatched config.
            arCamera = new ServiceArCamera(packageActionPairList);
            break;
         }
         default: {
            // Deafult Camera2
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               arCamera = new Camera2ArCamera();
            } else {
               Logger.log(TAG, "getArCamera SDK_INT < LOLLIPOP so use Camera1");
               arCamera = new Camera1ArCamera();
            }
            break;
         }
      }
      return arCamera;
   }

   @Override
   public int getCruisingDis() {
      return -1;
   }

   @Override
   public void changeScreenMode(int device) {

   }

   public int getMinmumCoverDisplayTime() {
      return 0;
   }

   @Override
   public void wrapGuideInfoProtocolData(GuideInfoProtocolData data) {

   }

   @Override
   public List<String> getUsbUpdataPath() {
      return null;
   }

   @Override
   public LocDrPos getLocationInfo(Location location) {
      return null;
   }

   @Override
   public int getSatelliteTypeForN(int svid) {
      return SatelliteType.OTHER;
   }

   /**
    * Logs the values and forwards oil type, remaining distance and remaining fuel unchanged to the
    * native layer.
    */
   public void notifyGasolineShortage(int oilType, float remainDis, float remainFuel) {
      Logger.log(TAG, "notifyGasolineShortage type:{?},cruisingDis:{?},remainFuel:{?}",
            oilType,remainDis,remainFuel);
      AndroidProtocolExe.nativeOilStatusNotify(oilType,remainDis,remainFuel);
   }

   @Override
   public int getOilType() {
      return -1;
   }

   @Override
   public boolean getSocolEnabled() {
      Logger.log(TAG, "getSocolEnabled from FuncConfig!");
      return FuncConfig.getInstance().getBoolean(FuncConfig.isSocolEnableKey, false);
   }

   @Override
   public PowerInfoData getPowertrainLoss() {
      return null;
   }

   public boolean setNzpPassingPoi(PassingPointItem passingPointItem) {
      return false;
   }

   public boolean setNzpRouteLinkInfoListNotify(NzpRouteLinkInfoData nzpRouteLinkInfoData) {
      return false;
   }

   /**
    * Only id 60007 carries a value (false); every other id gets an OptionalValue wrapping null, so
    * callers must check the wrapped value rather than the wrapper.
    */
   @Override
   public OptionalValue getOptionalValue(int id) {
      if (id != 60007) {
         return new OptionalValue<>(null);
      }
      return new OptionalValue<>(false);
   }

   @Override
   public void setOptionalValue(int id, OptionalValue ov) {

   }

   @Override
   public void setLaneInfo(LaneInfo laneInfo) {

   }

   @Override
   public void sendSliceNotification(int type) {

   }

   @Override
   public void cancelSliceNotification(int extType) {

   }

   @Override
   public void clearSliceNotification() {

   }

   @Override
   public int getIPLDpi() {
      return -1;
   }

   /**
    * The request data is only logged, with toString applied when it is non-null, and no request
    * parameters are produced.
    */
   @Override
   public HttpRequestParam getLastOneKmParams(int serviceType, LastOneKmInfoData gdLastOneKmInfoData) {
      Logger.log(TAG, "[getLastOneKmParams]type:{?};lastOneKmInfoData:{?}", serviceType,gdLastOneKmInfoData!=null?gdLastOneKmInfoData.toString():null);
      return null;
   }

   @Override
   public void handleLastOneKmResponse(int serviceType, String jsonRequest) {
      Logger.log(TAG, "[handleLastOneKmResponse]type:{?};dataJson:{?}", serviceType,jsonRequest);
   }

   @Override
   public void sendNotifcation(Context context, String title, String message, String channelId,
         String channelName) {
      Logger.log(TAG, "sendNotifcation");
      // Logs and hands the title, message and channel details to NotificationUtil, which does the
      // display work.
      NotificationUtil.show(context, title, message, channelId, null, channelName);
   }

   @Override
   public void setGpsInfo(Location location) {
      // Each GPS fix is passed straight to the LocationDrReporter singleton.
      LocationDrReporter.getInstance().reportLocation(location);
   }

   @Override
   public void initWakeUp() {
      Logger.log(TAG, "initWakeUp");
      // Wake-up control depends on a voice callback being registered in JniContext; without one,
      // only the log line runs.
      if (JniContext.getInstance().getVoiceCallback() != null) {
         JniContext.getInstance().getVoiceCallback().initWakeUp();
      }
   }

   @Override
   public void stopWakeUp() {
      Logger.log(TAG, "stopWakeUp");
      // As in initWakeUp, a missing voice callback turns this into a log-only call.
      if (JniContext.getInstance().getVoiceCallback() != null) {
         JniContext.getInstance().getVoiceCallback().stopWakeUp();
      }
   }

   @Override
   public void requestPermissions(String[] permissions) {
      Logger.log(TAG, "requestPermissions");
      // Permission requests and their results are both relayed to GAdaAndroid, which handles the
      // actual request and result delivery.
      GAdaAndroid.requestPermissionsByAdaptor(permissions);
   }

   @Override
   public void requestPermissionsResult(String[] permissions, int[] grantResults) {
      Logger.log(TAG, "requestPermissionsResult");
      GAdaAndroid.requestPermissionsResult(permissions, grantResults);
   }

   @Override
   public void stopDimRender() {
   }

   @Override
   public void startCluster() {
   }

   public void stopCluster() {
   }

   @Override
   public void notifyNightModeChange(boolean isNight) {
   }

   @Override
   public boolean isRealDevices() {
      return false;
   }

   /**
    * The three dead-reckoning hooks return their input object unchanged, so sensor JSON passes
    * through untouched.
    */
   @Override
   public JSONObject handleDrA3d(JSONObject jsonObject) {
      return jsonObject;
   }

   @Override
   public JSONObject handleDrGyr(JSONObject jsonObject) {
      return jsonObject;
   }

   @Override
   public JSONObject handleDrPulse(JSONObject gyrJsonObj) {
      return gyrJsonObj;
   }

   @Override
   public Object getUISurfaceCreateLock() {
      return null;
   }

   @Override
   public Object getMapSurfaceCreateLock() {
      return null;
   }

   @Override
   public void sendPowerPredictionData(PowerPredictionSysData powerPredictionSysData) {
   }

   @Override
   public void sendEnergyPredictionData(EnergyPredictionSysData energyPredictionSysData) {
   }

   /**
    * Gives up STREAM_MUSIC focus only when AudioMixManager's current scene type equals audioType;
    * the result is true in every case, so it cannot report whether anything was released.
    */
   @Deprecated
   public boolean abandomFocusByScene(int audioType, boolean onlyforAutonavi) {
      if(AudioMixManager.sceneType == audioType) {
         AutoAudioManager.getInstance().abandonAudioFocus(AudioManager.STREAM_MUSIC);
      }
      return true;
   }

   /**
    * Convenience overload that passes false for the flag.
    */
   public boolean abandomFocusByScene(int origin) {
      return abandomFocusByScene(origin, false);
   }

   @Override
   public void abandomFocus(int origin) {
      Logger.log(TAG, "abandomFocus new audioType:{?}", origin);
      // Focus release is keyed by the origin value and left entirely to AutoAudioManager.
      AutoAudioManager.getInstance().abandonByOrigin(origin);
   }

   /**
    * When focus is requested, the fixed value 3 is passed as the direction and also selects the
    * listener from getFocusListener.
    */
   @Deprecated
   public boolean requestFocusByScene(int scene, int audioType, int direction,
                                      boolean onlyforAutonavi) {
      // When direction differs from the current scene type, this returns true without requesting
      // focus. Otherwise it returns true only if requestFocusDefaultImpl returns 1.
      return AudioMixManager.sceneType != direction
            || AutoAudioManager.getInstance().requestFocusDefaultImpl(scene, audioType, 3,
                  AutoAudioManager.getInstance().getFocusListener(3)) == 1;
   }

   /**
    * All four arguments go unchanged to requestFocusDefaultImpl, and its int result is returned
    * as-is for the caller to interpret.
    */
   @Override
   public int requestFocus(int scene, int audioType, int direction,
                           AudioManager.OnAudioFocusChangeListener focusListener) {
      Logger.log(TAG, "requestFocus new streamType:{?} durationHint:{?};audioType:{?};listener:{?}",scene,audioType,direction,focusListener);
      return AutoAudioManager.getInstance().requestFocusDefaultImpl(scene,audioType,direction,focusListener);
   }

   public boolean onAudioInit(int scene){
      return false;
   }

   public boolean stopAudio(boolean isNavi) {
      return false;
   };

   public boolean initAudio() {
      return false;
   };

   public boolean releaseAudio() {
      return false;
   };

   /**
    * Plays the system key-click effect; 0 is the value of AudioManager.FX_KEY_CLICK. The result is
    * true only when JniContext has a Context, the audio service is available and playSoundEffect
    * does not throw.
    */
   public boolean playClickSound() {
      Logger.log(TAG,"playClickSound");
      boolean result = false;
      int effectType = 0;
      Context context = JniContext.getInstance().getContext();
      if(context != null){
         try {
            AudioManager audioManager =
                  (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
               // A missing audio service returns false without logging.
               return result;
            }

            audioManager.playSoundEffect(effectType);
            result = true;
            Logger.log(TAG,"AudioManager playSoundEffect Click:{?}",effectType);
         } catch (Exception e) {
            Logger.log(TAG, e.getMessage(), e);
         }
      }
      return result;
   };

   @Override
   public boolean playText(int audioType, final String text) {
      return false;
   }

   @Override
   public Map<String, String> getSpecPermissions() {
      return null;
   }

   /**
    * Fetches union-login data through NewProtocolManager and copies it field by field into a new
    * CarEnterpriseUserInfoData. A null response or any exception, including a failed cast, ends in
    * the same logged null return.
    */
   @Override
   public CarEnterpriseUserInfoData getCarEnterpriseUserInfo() {
      Logger.log(TAG, "[getCarEnterpriseUserInfo]" + JniContext.getInstance().getClass().getSimpleName());

      RequestUnionLoginInfoModel req = new RequestUnionLoginInfoModel();
      try{
         UnionLoginUserInfoModel resp = (UnionLoginUserInfoModel) NewProtocolManager.getInstance().getSystemData(req,UnionLoginUserInfoModel.class);
         if(resp != null){
            CarEnterpriseUserInfoData carEnterpriseUserInfoData = new CarEnterpriseUserInfoData();
            carEnterpriseUserInfoData.sourceApp = resp.getSourceApp();
            carEnterpriseUserInfoData.sourceAppName = resp.getSourceAppName();
            // The login flag is derived from a status code: 0 maps to true and any other code to
            // false.
            carEnterpriseUserInfoData.isAccountLoginStatus = resp.getAccoundLoginStatus() == 0;
            carEnterpriseUserInfoData.sourceAccountToken = resp.getSourceAccountToken();
            carEnterpriseUserInfoData.sourceTokenId = resp.getSourceAccount();
            carEnterpriseUserInfoData.sourceAccountId = resp.getSourceAccountId();
            carEnterpriseUserInfoData.sourceAccountName = resp.getSourceAccountName();
            carEnterpriseUserInfoData.sourceAccountAvatar = resp.getSourceAccountAvatar();
            carEnterpriseUserInfoData.sourceAutoAccount = resp.getSourceAutoAccount();
            carEnterpriseUserInfoData.deviceId = resp.getDeviceId();
            carEnterpriseUserInfoData.deviceNo = resp.getDeviceNo();
            carEnterpriseUserInfoData.userRequestTime = resp.getUserRequestTime();
            carEnterpriseUserInfoData.bindingId = resp.getBindingId();
            carEnterpriseUserInfoData.bingingAck = resp.getBingingAck();
            carEnterpriseUserInfoData.carLoginEnvironment = resp.getCarLoginEnvironment();

            Logger.log(TAG, "[getCarEnterpriseUserInfo]CarEnterpriseUserInfoData:{?}", carEnterpriseUserInfoData.toString());
            return carEnterpriseUserInfoData;
         }
      } catch (Exception e) {
         Logger.log(TAG,e.getMessage(),e);
      }

      Logger.log(TAG, "[getCarEnterpriseUserInfo]CarEnterpriseUserInfoData == null");
      return null;
   }

   @Override
   public List<UserPhone> getTravelSharePhoneAddress() {
      Logger.log(TAG, "[getTravelSharePhoneAddress]");
      // Fixed sample contact list
      if (ChannelManager.getInstance().getBooleanValue(10015)) {
         // Builds a new list of 30 entries on every call, none flagged true, and some entries
         // share the same number; when the 10015 flag is false the method returns null instead of
         // an empty list.
         List<UserPhone> phones = new ArrayList<>();
         phones.add(new UserPhone("\u963f\u8def", "18811111111", false));
         phones.add(new UserPhone("\u6b63\u5728", "19900000001", false));
         phones.add(new UserPhone("\u5b58\u50a8", "18833333333", false));
         phones.add(new UserPhone("\u62c9\u4e86", "18811223344", false));
         phones.add(new UserPhone("\u65b9\u6cd5", "18866666666", false));
         phones.add(new UserPhone("\u6162\u6162", "18822334455", false));
         phones.add(new UserPhone("\u8bf7\u6c42", "18866778899", false));
         phones.add(new UserPhone("\u5f39\u6761", "19900000002", false));
         phones.add(new UserPhone("\u8c22\u8c22", "19900000003", false));
         phones.add(new UserPhone("\u539f\u56e0", "19900000004", false));
         phones.add(new UserPhone("\u4eba\u65e5", "19900000005", false));
         phones.add(new UserPhone("\u641c\u7d22", "19900000006", false));
         phones.add(new UserPhone("\u5339\u914d", "18855667788", false));
         phones.add(new UserPhone("\u95ee\u95ee", "19900000007", false));
         phones.add(new UserPhone("\u54e6\u54e6", "18844556677", false));
         phones.add(new UserPhone("\u725b\u5976", "18833445566", false));
         phones.add(new UserPhone("\u6765\u4e86", "18800000000", false));
         phones.add(new UserPhone("\u7ed9\u4e2a", "18877777777", false));
         phones.add(new UserPhone("\u6069\u6069", "18855555555", false));
         phones.add(new UserPhone("\u561f\u561f", "18844444444", false));
         phones.add(new UserPhone("\u767d\u767d", "18822222222", false));
         phones.add(new UserPhone("\u89e3\u51b3", "18899999999", false));
         phones.add(new UserPhone("\u8fd8\u4f1a", "18888888888", false));
         phones.add(new UserPhone("&&&", "19900000008", false));
         phones.add(new UserPhone("***", "19900000009", false));
         phones.add(new UserPhone("$$$", "19900000009", false));
         phones.add(new UserPhone("@@@", "19900000009", false));
         phones.add(new UserPhone("123", "19900000009", false));
         phones.add(new UserPhone("333", "19900000009", false));
         phones.add(new UserPhone("666", "19900000009", false));
         return phones;
      }
      return null;
   }

   @Override
   public SplitScreenInfo getSplitScreen() {
      return null;
   }

   public int converFeedBackType(int type){
      return type;
   };

   public Rect getUnobscured(){
      return null;
   }

   @Override
   public boolean isCustomSatelliteTypeForN() {
      return false;
   }

   /**
    * The cast truncates toward zero, so an SNR of 35.9 shows as 35 and -0.5 as 0.
    */
   @Override
   public int getSNRForShow(int svid, float snr) {
      return (int) snr;
   }

   /**
    * Classifies by PRN range: 1 to 64 is GPS, 65 to 96 GLONASS, 201 to 235 BeiDou. Everything
    * else, including 0, negatives, 97 to 200 and above 235, is UNKNOWN; for example PRN 210 gives
    * BEIDOU and PRN 150 UNKNOWN.
    */
   @Override
   public int getSatelliteType(int prn) {
      if (prn > 0 && prn <= 64) {
         return SatelliteType.GPS;
      } else if (prn >= 65 && prn <= 96) {
         return SatelliteType.GLONASS;
      } else if (prn >= 201 && prn <= 235) {
         return SatelliteType.BEIDOU;
      } else {
         return SatelliteType.UNKNOWN;
      }
   }

   @Override
   public int getSatellitePrnForShow(int rawPrn) {
      return rawPrn;
   }

   /**
    * The speed passed by the caller plays no part; the last value stored by setSpeedoMeter is
    * returned, or -1 before one is stored.
    */
   @Override
   public float getSpeedoMeter(float speedFromCar){
      return speedoMeter;
   }

   /**
    * Negative speeds are rejected and leave the stored value as it was. NaN also fails the >= 0
    * test, so it is rejected too. For example 42.5 is stored and returns true, while -3 returns
    * false.
    */
   @Override
   public boolean setSpeedoMeter(float speedFromAutoSdk){
      if(speedFromAutoSdk >= 0) {
         speedoMeter = speedFromAutoSdk;
      }
      return speedFromAutoSdk >= 0;
   }

   @Override
   public void initCarSpeed(){

   }

   @Override
   public int getGnssStatusCallbackType(){
      return 0;
   }

   public int onInterruptMultiscreen(PresentationConfig config) {
      return 0;
   }
   public void requestAppFocus(int type,AutoCarAppFocusManager.OnAutoAppFocusOwnershipCallback callback){

   }

   public ExtScreen createCustomizeMultiScreen(final PresentationConfig config) {
      return null;
   }

   public boolean isCustomizeMultiScreen(final PresentationConfig config) {
      return false;
   }

   @Override
   public DysmorphismInfo getSystemDysmorphismInfo() {
      return null;
   }

   public void sendNavTargetSocData(int[] arr) {

   }

   /**
    * The given attributes are returned unchanged whatever the type.
    */
   @Override
   public AudioAttributes getCustomAudioAttribute(int type,AudioAttributes audioAttributes) {
      return audioAttributes;
   }

   public void writeEnergyAtDistance(int distance, int energy,int hasArriveDestination, boolean bEtaGo) {
   }

   /**
    * With no Context in JniContext, the intent is dropped and only logged.
    */
   @Override
   public void sendBroadcast(Intent intent) {
      if (JniContext.getInstance().getContext() != null) {
         JniContext.getInstance().getContext().sendBroadcast(intent);
      } else {
         Logger.log(TAG, "Error sendBroadcast mContext == null, intent={?}", intent);
      }
   }
   public ActivityOptions getCustomActivityOptions() {
      return null;
   }

   /**
    * Returns the audio type value itself as the volume.
    */
   @Override
   public int getCustomChannelVolume(int audioType) {
      return audioType;
   }

   /**
    * Lifecycle changes are logged and forwarded to ImmersiveHelper, which keeps the immersive-mode
    * handling.
    */
   public void onActivityLifecycleChanged(Activity activity, int lifecycle) {
      Logger.log(TAG, "onActivityLifecycleChanged: {?}-->{?}", activity, lifecycle);
      ImmersiveHelper.getInstance().onLifecycleChanged(activity, lifecycle);
   }

   @Override
   public boolean isLogOutputToLogcat() {
      return false;
   }

   @Override
   public void writeChargingStationInfo(int maxStationNum,int flag) {

   }

   /**
    * The surface type does not affect the result; the Activity held by JniContext is returned,
    * which may be null if none was set.
    */
   @Override
   public Activity getInputAttachActivity(int surfaceType) {
      return JniContext.getInstance().getActivity();
   }

   /**
    * Window focus changes go to ImmersiveHelper alongside the lifecycle events it also receives.
    */
   @Override
   public void onWindowFocusChanged(Activity activity, boolean isFocused) {
      Logger.log(TAG, "onWindowFocusChanged: activity:{?}-->hasFocus:{?}",
            activity, isFocused);
      ImmersiveHelper.getInstance().onWindowFocusChanged(activity, isFocused);
   }

   @Override
   public void addAppFocusChange(int scene, AutoCarAppFocusManager.OnAppFocusChangeListener listener) {
   }

   @Override
   public void removeAppFocusChange(AutoCarAppFocusManager.OnAppFocusChangeListener listener) {

   }

   @Override
   public void abandonAppFocus(int surfaceType) {
   }

   public void setDIMActivityInteraction(DimActivityCallback dimActivityCallback) {
   }

   /**
    * The ISL notification hooks here accept their road, junction and electronic data without
    * acting on it.
    */
   public void notifyISLRoadInfo(String roadInfo, int type) {

   }

   public void notifyISLJctWayInfo(double longitude, double latitude, int type) {

   }


   public void notifyISLElecInfo(double longitude, double latitude, int type, int value) {

   }

   public void notifyRegionData(int channel, EHPRegion region) {
   }

   public String getMapMatchFeedbackInfo(LocMMFeedbackInfo feedbackInfo) {
      return null;
   }

   public boolean initAuxiliaryNavigation() {
      return false;
   }

   public Notification adjustNotification(Notification notification) {
      return null;
   }

   /**
    * The request is only logged, and false is returned to report that no light-mode change was
    * applied.
    */
   public boolean setSystemUiLightMode(int uiType, boolean isLight) {
      Logger.log(TAG, "setSystemUiLightMode, uiType={?}, isLight={?}", uiType, isLight);
      return false;
   }

   public String getMacFromHardware()
   {
      return null;
   }

   public LocMountAngle getMountAngleInfo() {
      return null;
   }

}
