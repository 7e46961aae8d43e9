/*
 * Bridges the native navigation engine and the Java side through static members only. Native
 * methods are calls into the engine; most Java methods are callbacks that log, wrap their
 * arguments in a message or action and hand it to NewProtocolManager.dispatchAction, some also
 * feeding ChannelManager, float windows, TTS players or widget services. sendAutoStatus is the
 * central status switch: it runs per-status side effects, then forwards most codes to
 * dispatchAutoStatus, which records mAutoStatus. Shared static state holds the last status, the
 * HMI-ready flag, a cached version string, cached properties replayed to native code and pending
 * coordinate conversions keyed by unique id.
 */
package com.autonavi.amapauto.jni.protocol;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;

import com.autonavi.amapauto.adapter.internal.widget.AutoSimilarWidgetService;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.AreaInfoData;
import com.autonavi.amapauto.jni.protocol.data.AutoUserInfoData;
import com.autonavi.amapauto.jni.protocol.data.CarEnterpriseUserInfoData;
import com.autonavi.amapauto.jni.protocol.data.CarHWStatusData;
import com.autonavi.amapauto.jni.protocol.data.CarLocationInfo;
import com.autonavi.amapauto.jni.protocol.data.ChargingProcessInformationData;
import com.autonavi.amapauto.jni.protocol.data.CoordinateInfoData;
import com.autonavi.amapauto.jni.protocol.data.DriveWayData;
import com.autonavi.amapauto.jni.protocol.data.EnergyPredictionData;
import com.autonavi.amapauto.jni.protocol.data.ExtScreenControlData;
import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.jni.protocol.data.HomeCompanyDispatchData;
import com.autonavi.amapauto.jni.protocol.data.IntervalCameraData;
import com.autonavi.amapauto.jni.protocol.data.JsonParam;
import com.autonavi.amapauto.jni.protocol.data.LocNmeaInfo;
import com.autonavi.amapauto.jni.protocol.data.LocationInfo;
import com.autonavi.amapauto.jni.protocol.data.ManeuverIconData;
import com.autonavi.amapauto.jni.protocol.data.MessageCompentData;
import com.autonavi.amapauto.jni.protocol.data.MidPoiData;
import com.autonavi.amapauto.jni.protocol.data.NaviParkingData;
import com.autonavi.amapauto.jni.protocol.data.PoiData;
import com.autonavi.amapauto.jni.protocol.data.PowerInfoData;
import com.autonavi.amapauto.jni.protocol.data.PowerPredictionData;
import com.autonavi.amapauto.jni.protocol.data.RouteRequestData;
import com.autonavi.amapauto.jni.protocol.data.RouteResultData;
import com.autonavi.amapauto.jni.protocol.data.SearchData;
import com.autonavi.amapauto.jni.protocol.data.SpecialPoiNaviData;
import com.autonavi.amapauto.jni.protocol.data.TSRInfo;
import com.autonavi.amapauto.jni.protocol.data.TmcSegmentData;
import com.autonavi.amapauto.jni.protocol.data.TripReportData;
import com.autonavi.amapauto.protocol.model.service.RspArHudGuideLineOutputModel;
import com.autonavi.amapauto.protocol.model.service.RspArHudTBTInfoOutputModel;
import com.autonavi.amapauto.protocol.model.service.RspGpsStatusNotifyModel;
import com.autonavi.amapauto.settings.AndroidSystemSetting;
import com.autonavi.amapauto.widget.jni.AndroidWidgetCruise;
import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;
import com.autonavi.amapauto.widget.jni.AndroidWidgetNavi;
import com.autonavi.autofloat.FloatWindowManagerNative;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import unnamed.ExtScreenControlMessage;
import unnamed.LastMileMessage;
import unnamed.MessageBarMessage;
import unnamed.ViewControlStatusMessage;
import unnamed.ALSimulatePlaybackManager;
import unnamed.FuncConfig;
import unnamed.LocationConvertHolder;
import unnamed.MidPoiMessage;
import unnamed.VolumeMuteMessage;
import unnamed.NaviParkingMessage;
import unnamed.ChannelService;
import unnamed.DataPathStateMessage;
import unnamed.ConvertedLocationMessage;
import unnamed.CarInfoJsonUtil;
import unnamed.NetworkUtil;
import unnamed.CongestionManager;
import unnamed.XunFeiTtsPlayer;
import unnamed.ExtScreen;
import unnamed.DialogInfoMessage;
import unnamed.SearchListMessage;
import unnamed.JniContext;
import unnamed.MultiScreenManager;
import unnamed.PoiDataMessage;
import unnamed.FloatWindowController;
import unnamed.WidgetType;
import unnamed.DrLocationProtocolAdapter;
import unnamed.PassViaPoiMessage;
import unnamed.RouteInfoAdapter;
import unnamed.LinkSdkLogger;
import unnamed.ArHudArrivePointData;
import unnamed.VehicleStateAction;
import unnamed.DriveGasMessage;
import unnamed.PhotoAction;
import unnamed.AccountSyncLoginMessage;
import unnamed.ChannelInfo;
import unnamed.ArHudChangeLineData;
import unnamed.DriveWayAction;
import unnamed.PlaySettingAction;
import unnamed.VersionInfoMessage;
import unnamed.ArHudGuideLineData;
import unnamed.AlcConfigMessage;
import unnamed.MessageBarShowMessage;
import unnamed.BackgroundServiceManager;
import unnamed.ArHudRouteInfoData;
import unnamed.ExtScreenMapLevelMessage;
import unnamed.VoiceControlMessage;
import unnamed.KeyEventDispatcher2;
import unnamed.ArHudTbtData;
import unnamed.ArHudGuideLineOutputDisAction;
import unnamed.ArHudTBTInfoOutputAction;
import unnamed.ArHudRouteInfoMessage;
import unnamed.ArHudArrivePointMessage;
import unnamed.ExtScreenStatusMessage;
import unnamed.ArHudChangeLineMessage;
import unnamed.NaviCtrlMessage;
import unnamed.AutoThemeRequestMessage;
import unnamed.NaviFacilityMessage;
import unnamed.TtsPlayer;
import unnamed.CarHwStatusRequestMessage;
import unnamed.WidgetScreenShowPathMessage;
import unnamed.SystemFontRequestMessage;
import unnamed.FavInfoUpdateMessage;
import unnamed.NaviGuideObserver;
import unnamed.RouteRecalcResultMessage;
import unnamed.ModeSwitchHelper;
import unnamed.ArStatusMessage;
import unnamed.AreaInfoMessage;
import unnamed.GpsStatusMessage;
import unnamed.FactoryDataClearMessage;
import unnamed.CarCompanyLoginMessage;
import unnamed.Logger;
import unnamed.AutoStatusMessage;
import unnamed.GuideInfoMessage;
import unnamed.PowerInfoRequestMessage;
import unnamed.TaskExecutor;
import unnamed.AvoidJamMessageMessage;
import unnamed.HeadingDirectionAction;
import unnamed.VehicleEnergyTypeMessage;
import unnamed.NewProtocolManager;
import unnamed.AvoidJamOperateStatusAction;
import unnamed.TmcSegmentMessage;
import unnamed.ChannelManager;
import unnamed.LocationMonitor;
import unnamed.HomeCompanyMessage;
import unnamed.WidgetStatusMessage;
import unnamed.VersionChecker;
import unnamed.FloatWindowManager;
import unnamed.JsonRequestBridge;
import unnamed.CameraStatusRequestMessage;
import unnamed.IntervalCameraMessage;
import unnamed.ManeuverIconMessage;
import unnamed.TripReportMessage;
import unnamed.BindUserResultMessage;
import unnamed.TrafficReportResultMessage;
import unnamed.ResponseRouter;
import unnamed.SlopeAndRollAngleInfoDisAction;
import unnamed.LogoutResultMessage;
import unnamed.SettingsChangeMessage;
import unnamed.PltHookInstaller;
import unnamed.MapZoomModeMessage;
import unnamed.MessageDisappearNotifyAction;

public class AndroidProtocolExe {
    public static final String TAG = "AndroidProtocolExe";
    /**
     * Asset file name opened by getEhpVersion; it is read as a Java Properties file and only its
     * "version" key is used.
     */
    public static final String EHP_CONFIG_FILE = "ehp_config_version.properties";

    /**
     * Written into all three integer arguments of ChannelManager.writeEnergyAtDistance, with false
     * as the flag, when sendAutoStatus handles statuses 9, 12, 34, 39, 104 and 308. The field is
     * public, static and not final, so any code can reassign it and change what those calls write.
     */
    public static int DEFAULT_VALID_VALUE = -99;
    /**
     * Last status passed to dispatchAutoStatus, -1 until the first dispatch. sendAutoStatus
     * reaches it only through dispatchAutoStatus, so statuses it filters out (401 to 415, and 0,
     * 3, 4, 49, 50, 51) never change this value.
     */
    public static int mAutoStatus = -1;
    /**
     * Set to true by sendAutoStatus(412) and to false by sendAutoStatus(413); getReadyStatus
     * returns it. Nothing else in this class writes it.
     */
    public static boolean isHmiSwtichReady = false;
    /**
     * Pending coordinate conversions keyed by LocationConvertHolder.uniqueId. Both the writer
     * (requestLocationInfoConvertNew) and the reader (jniSendConvertedNewLocationInfo) synchronize
     * on this map object itself, because a plain HashMap gives no thread safety and the native
     * reply may arrive on another thread.
     */
    public static HashMap<Integer, LocationConvertHolder> locationConvertLatchHolderHashMap = new HashMap<>();
    /**
     * Lazy cache for getEhpVersion: null means the properties file still has to be read.
     */
    public static String EHP_VERSION = null;
    /**
     * Last int value per property id given to notifyIntProperty; put replaces earlier values, so
     * each id keeps only its latest value for jniIntPropertyRegistering to replay.
     */
    public static Map<Integer, Integer> integerPropertyMap = new HashMap<>();
    /**
     * Float counterpart of integerPropertyMap, filled by notifyFloatProperty and replayed by
     * jniFloatPropertyRegistering.
     */
    public static Map<Integer, Float> floatPropertyMap = new HashMap<>();

    public static native void answerEnergyPrediction(EnergyPredictionData data);

    public static native void answerPowerPrediction(PowerPredictionData data);

    public static native void bindAutoUser(int msgId, String value1, String value2, String value3, String value4,
            String value5, String value6, String value7, String value8);

    /**
     * Marked deprecated; it differs from bindAutoUser only by the extra trailing int argument.
     */
    @Deprecated
    public static native void carBindUser(int msgId, String value1, String value2, String value3, String value4,
            String value5, String value6, String value7, String value8, int value9);

    /**
     * Forwards the configuration JSON string unchanged inside an AlcConfigMessage; no parsing
     * happens here.
     */
    public static void dispatchALCConfigInfo(String str) {
        Logger.log(TAG, "dispatchALCConfigInfo configJson:{?}", str);
        NewProtocolManager.getInstance().dispatchAction(new AlcConfigMessage(str));
    }

    /**
     * Short form that passes -1 as the details value, the same default sendAutoStatus(int) uses.
     */
    public static void dispatchAutoStatus(int status) {
        dispatchAutoStatus(status, -1);
    }

    /**
     * Stores the status before dispatching, so getLastAutoStatus and any code reading mAutoStatus
     * already see the new value while listeners of the message run.
     */
    public static void dispatchAutoStatus(int status, int details) {
        mAutoStatus = status;
        Logger.log(TAG, "dispatchAutoStatus status:{?}, statusDetails{?}", status, details);
        NewProtocolManager.getInstance().dispatchAction(new AutoStatusMessage(status, details));
        // Status 2 additionally stops the similar-widget service, and only after the
        // AutoStatusMessage has been dispatched.
        if (status == 2) {
            AutoSimilarWidgetService.getInstance().stopWidget();
        }
    }

    /**
     * Fans one guide-info update out to the protocol layer, the float-window controller and
     * manager, the channel turn sender and the guide observer, in that order.
     */
    public static void dispatchGuideInfo(GuideInfoProtocolData guideInfoProtocolData) {
        // Runs first so that whatever ChannelManager writes into the data object is already
        // present when the message and the later listeners read it.
        ChannelManager.getInstance().wrapGuideInfoProtocolData(guideInfoProtocolData);
        GuideInfoMessage guideInfoMessage = new GuideInfoMessage(guideInfoProtocolData);
        // requestCode is copied onto the message explicitly; the GuideInfoMessage constructor is
        // not relied on to carry it over.
        guideInfoMessage.requestCode = guideInfoProtocolData.requestCode;
        NewProtocolManager.getInstance().dispatchAction(guideInfoMessage);
        FloatWindowController.getInstance().onGuideInfo(guideInfoProtocolData);
        FloatWindowManager.getInstance().onGuideInfoChange(guideInfoProtocolData);
        ChannelManager.getInstance().sendTurn(guideInfoProtocolData);
        NaviGuideObserver.getInstance().onGuideInfo(guideInfoProtocolData);
    }

    /**
     * Convenience overload that calls the native variant with userData 0.
     */
    public static void doOperaMap(int eEV_MAPOP_TYPE, int eEV_MAPOP_DIR, int eEV_TOUCH_TYPE) {
        doOperaMap(eEV_MAPOP_TYPE, eEV_MAPOP_DIR, eEV_TOUCH_TYPE, 0);
    }

    public static native void doOperaMap(int eEV_MAPOP_TYPE, int eEV_MAPOP_DIR, int eEV_TOUCH_TYPE,
            int userData);

    public static native void getAreaInfoAction(int type, double latitude, double longitude);

    /**
     * Returns the version from the bundled properties asset, reading the file at most once while
     * the cache holds a non-null value.
     */
    public static String getEhpVersion() {
        if (EHP_VERSION == null) {
            // Assigning a non-null value before the read means an IOException leaves the cache
            // filled, so later calls skip the asset instead of retrying and logging again.
            EHP_VERSION = "";
            InputStream inputStream = null;
            try {
                inputStream =
                        JniContext.getInstance().getContext().getResources().getAssets()
                                .open(EHP_CONFIG_FILE);
                Properties properties = new Properties();
                properties.load(inputStream);
                // Properties.getProperty returns null when the key is missing, which puts
                // EHP_VERSION back to null; the next call then opens and parses the asset again.
                EHP_VERSION = properties.getProperty("version");
                inputStream.close();
            } catch (IOException e) {
                // The stream is closed here as well because the success path's close is skipped
                // when open, load or getProperty throws.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        Logger.logException(TAG, "getEhpVersion ocuur a Exception:{?}", e2);
                    }
                }
                Logger.logException(TAG, "getEhpVersion ocuur a Exception:{?}", e);
            }
        }
        Logger.log(TAG, "getEhpVersion EHP_VERSION:{?}", EHP_VERSION);
        return EHP_VERSION;
    }

    public static native void getFavoriteInfo(int type, int viewId);

    /**
     * Has a side effect: it re-dispatches the stored status through dispatchAutoStatus before
     * returning it, so listeners receive the current status again; before any status was
     * dispatched this sends and returns -1.
     */
    public static int getLastAutoStatus() {
        dispatchAutoStatus(mAutoStatus);
        return mAutoStatus;
    }

    /**
     * Native overload with a userData argument; it is separate from the Java method of the same
     * name above, which returns the cached value.
     */
    public static native void getLastAutoStatus(int userData);

    public static native void getLastGuideInfo(int userData);

    public static native void getProviderFavoriteInfo(int viewId, double slat, double slon,
            int poiCount);

    /**
     * Reports the flag maintained by statuses 412 and 413 in sendAutoStatus.
     */
    public static boolean getReadyStatus() {
        return isHmiSwtichReady;
    }

    /**
     * Delegates entirely to CarInfoJsonUtil after logging.
     */
    public static CarEnterpriseUserInfoData getUnionUserInfo() {
        Logger.log(TAG, "[getUnionUserInfo]");
        return CarInfoJsonUtil.getUnionUserInfo();
    }

    /**
     * Only the float-window controller is notified; nothing goes through NewProtocolManager here,
     * unlike jniSendHomeCompany.
     */
    public static void homeCompanyInfoNotify(HomeCompanyDispatchData homeCompanyDispatchData) {
        Logger.log(TAG, "homeCompanyInfoNotify data:{?}", homeCompanyDispatchData);
        FloatWindowController.getInstance().onHomeCompanyInfo(homeCompanyDispatchData);
    }

    /**
     * Hands recorded protocol traffic to ALSimulatePlaybackManager, decoding the content first for
     * one specific version value.
     */
    public static void jniALSimulatePlayback(int streamingContentType, String streamingContent,
            String protocolId, String version) {
        Logger.log(TAG,
                "[ALSimulate]\u00a0jniALSimulatePlayback protocolType = {?} protocolContent = {?} protocolId = {?} version = {?}",
                Integer.valueOf(streamingContentType), streamingContent, protocolId, version);
        String str = "202012101229";
        String str2 = streamingContent;
        // Only this exact version string makes the content be treated as Base64; for any other
        // version, including null, the content is passed on as received.
        if (str.equals(version)) {
            try {
                // Flag 2 is Android's Base64.NO_WRAP. The decoded bytes are turned into a String
                // with the platform default charset, and the decoded text replaces the original
                // before playback.
                String str3 = new String(Base64
                        .decode(streamingContent.getBytes("UTF-8"), 2));
                Logger.log(TAG,
                        "[ALSimulate]\u00a0jniALSimulatePlayback base64 decode protocolContent = {?} ",
                        str3);
                str2 = str3;
            } catch (UnsupportedEncodingException e) {
                Logger.log(TAG, e.toString());
            }
        }
        ALSimulatePlaybackManager.getInstance().playback(streamingContentType,
                str2, protocolId, version);
    }

    /**
     * Returns the QR-enable flag held by ChannelManager; the value is not changed here.
     */
    public static boolean jniAcquireQREnable() {
        boolean isQREnableFlag = ChannelManager.getInstance().isQREnableFlag();
        // The string at key 15111 is read from the channel delegate only to be written into this
        // log line.
        Logger.log(TAG, "jniAcquireQREnable customId:" + ChannelManager.getInstance()
                .getDelegate().getStringValue(15111) + " isQREnableFlag:" + isQREnableFlag);
        return isQREnableFlag;
    }

    /**
     * Wraps the text and show type unchanged; no logging happens on this path.
     */
    public static void jniAvoidJamMessageShow(String showContent, int showType) {
        NewProtocolManager.getInstance()
                .dispatchAction(new AvoidJamMessageMessage(showContent, showType));
    }

    public static void jniAvoidJamOperateStatus(boolean ifEnableAvoidJam) {
        Logger.log(TAG, "jniAvoidJamOperateStatus isAvoid = {?}", Boolean.valueOf(ifEnableAvoidJam));
        NewProtocolManager.getInstance()
                .dispatchAction(new AvoidJamOperateStatusAction(ifEnableAvoidJam));
    }

    public static void jniDispatchArStatus(int arStatus) {
        Logger.log(TAG, "jniDispatchArStatus");
        NewProtocolManager.getInstance().dispatchAction(new ArStatusMessage(arStatus));
    }

    /**
     * Logs the window id under the label engineId before dispatching the id and level unchanged.
     */
    public static void jniDispatchExtScreenMapLevel(int windowId, float level) {
        Logger.log(TAG, "dispatchExtScreenMapLevel engineId:{?}, mapLevel:{?}",
                Integer.valueOf(windowId), Float.valueOf(level));
        NewProtocolManager.getInstance()
                .dispatchAction(new ExtScreenMapLevelMessage(windowId, level));
    }

    /**
     * Every field of locNmeaInfo is read for the log before dispatch, so a null argument throws
     * NullPointerException here and nothing is dispatched.
     */
    public static void jniDispatchLocNmeaInfo(LocNmeaInfo locNmeaInfo) {
        Logger.log(TAG,
                "jniDispatchLocNmeaInfo LocNmeaInfo: timestamp={?}, gpgga={?}, gpgll={?}, gpgsa={?}, gpgsv={?}, gprmc={?}, gpvtg={?}, course={?}, drStatus={?}, ew={?}, lat={?}, lon={?}, matchLat={?}, matchLon={?}, ns={?}, posAcc={?}",
                Long.valueOf(locNmeaInfo.timestamp), locNmeaInfo.gpgga, locNmeaInfo.gpgll, locNmeaInfo.gpgsa,
                locNmeaInfo.gpgsv, locNmeaInfo.gprmc, locNmeaInfo.gpvtg, Float.valueOf(locNmeaInfo.course),
                Integer.valueOf(locNmeaInfo.drStatus), locNmeaInfo.ew, Double.valueOf(locNmeaInfo.lat),
                Double.valueOf(locNmeaInfo.lon), Double.valueOf(locNmeaInfo.matchLat),
                Double.valueOf(locNmeaInfo.matchLon), locNmeaInfo.ns, Float.valueOf(locNmeaInfo.posAcc));
        NewProtocolManager.getInstance().dispatchAction(new DrLocationProtocolAdapter(locNmeaInfo));
    }

    /**
     * Passes the POI string and control type through unchanged in a PassViaPoiMessage.
     */
    public static void jniDispatchPassViaPoi(String poiInfo, int type) {
        Logger.log(TAG, "jniDispatchPassViaPoi viaPoiInfo :{?} passControl:{?}", poiInfo,
                Integer.valueOf(type));
        NewProtocolManager.getInstance().dispatchAction(new PassViaPoiMessage(poiInfo, type));
    }

    public static void jniDispatchPoiInfo(PoiData poiData) {
        Logger.log(TAG, "jniDispatchPoiInfo");
        NewProtocolManager.getInstance().dispatchAction(new PoiDataMessage(poiData));
    }

    /**
     * Dispatches a TripReportMessage only for non-null data; the return keeps the error log below
     * from running on success.
     */
    public static void jniDispatchTripReport(TripReportData tripReportData) {
        if (tripReportData != null) {
            Logger.log(TAG, "jniDispatchTripReport driveDistance:{?} driveTime:{?} aveSpeed:{?}",
                    tripReportData.driveDistance, tripReportData.driveTime, tripReportData.aveSpeed);
            NewProtocolManager.getInstance().dispatchAction(new TripReportMessage(tripReportData));
            return;
        }
        // For null data an error is logged with a null Throwable and nothing is dispatched.
        Logger.logException(TAG, "jniDispatchTripReport:reportData must not be null", (Throwable) null);
    }

    public static void jniDispatchVolumeMuteState(int muteState) {
        Logger.log(TAG, "jniDispatchVolumeMuteState");
        NewProtocolManager.getInstance().dispatchAction(new VolumeMuteMessage(muteState));
    }

    /**
     * Replays every cached float property to the native side, for example when the native layer
     * needs all values again; the map is not changed.
     */
    public static void jniFloatPropertyRegistering() {
        Logger.log(TAG, "jniFloatPropertyRegistering");
        for (Map.Entry<Integer, Float> entry : floatPropertyMap.entrySet()) {
            nativeFloatProperty(entry.getKey().intValue(),
                    entry.getValue().floatValue());
        }
    }

    /**
     * Builds the PhotoAction through setters rather than a constructor and dispatches it after
     * both fields are set.
     */
    public static void jniGetPhotoReq(long keyPictureTime, int keyCode) {
        Logger.log(TAG, "jniGetPhotoReq time:{?} requestcode:{?}", Long.valueOf(keyPictureTime),
                Integer.valueOf(keyCode));
        PhotoAction photoAction = new PhotoAction();
        photoAction.setKeyPictureTime(keyPictureTime);
        photoAction.setKeyCode(keyCode);
        NewProtocolManager.getInstance().dispatchAction(photoAction);
    }

    /**
     * Replays every cached int property to native code, one nativeIntProperty call per entry, in
     * HashMap iteration order, which is unspecified.
     */
    public static void jniIntPropertyRegistering() {
        Logger.log(TAG, "jniIntPropertyRegistering");
        for (Map.Entry<Integer, Integer> entry : integerPropertyMap.entrySet()) {
            nativeIntProperty(entry.getKey().intValue(), entry.getValue().intValue());
        }
    }

    /**
     * After dispatching the login notice, AndroidSystemSetting.callSystemApp is called with the
     * argument 2.
     */
    public static void jniNotifyCarCompanyLogin() {
        Logger.log(TAG, "jniNotifyCarCompanyLogin");
        NewProtocolManager.getInstance().dispatchAction(new CarCompanyLoginMessage());
        AndroidSystemSetting.callSystemApp(2);
    }

    /**
     * The update type and POI data are forwarded together; poiData is not checked for null here.
     */
    public static void jniNotifyFavInfoUpdate(int updateType, PoiData poiData) {
        Logger.log(TAG, "jniNotifyFavInfoUpdate editType:{?}", Integer.valueOf(updateType));
        NewProtocolManager.getInstance().dispatchAction(new FavInfoUpdateMessage(updateType, poiData));
    }

    public static void jniPlaySettingStatus(int openBtnStatus) {
        Logger.log(TAG, "jniPlaySettingStatus openBtnStatus={?}", Integer.valueOf(openBtnStatus));
        NewProtocolManager.getInstance().dispatchAction(new PlaySettingAction(openBtnStatus));
    }

    public static void jniRequestAutoTheme() {
        Logger.log(TAG, "jniRequestAutoTheme");
        NewProtocolManager.getInstance().dispatchAction(new AutoThemeRequestMessage());
    }

    public static void jniRequestCarHWStatus(int hwCode) {
        Logger.log(TAG, "jniRequestCarHWStatus");
        NewProtocolManager.getInstance().dispatchAction(new CarHwStatusRequestMessage(hwCode));
    }

    public static void jniRequestSystemFont() {
        Logger.log(TAG, "jniRequestSystemFont");
        NewProtocolManager.getInstance().dispatchAction(new SystemFontRequestMessage());
    }

    /**
     * Routes a native response to one of three consumers: ChannelManager for channel results,
     * ResponseRouter for ids 5102, 5103 and 5104, and NewProtocolManager for everything else,
     * including results that are not ALResponeData.
     */
    public static void jniResponseCallback(Object result) {
        int clientId;
        // Log arguments: the request id, or -1 when the result is not an ALResponeData, followed
        // by the result itself.
        Object[] objArr = new Object[2];
        if (result instanceof ALResponeData) {
            clientId = ((ALResponeData) result).requestALId;
        } else {
            clientId = -1;
        }
        objArr[0] = clientId;
        objArr[1] = result;
        Logger.log(TAG, "jniResponseCallback requestId:{?}, resultData:{?}", objArr);
        if (result instanceof ALResponeData) {
            ALResponeData resultData = (ALResponeData) result;
            int alId = resultData.requestALId;
            // The channel check comes first, so a channel result with id 5102 to 5104 goes to
            // ChannelManager and never reaches ResponseRouter.
            if (ChannelManager.getInstance().isChannelProtocolResult(resultData)) {
                ChannelManager.getInstance().responseProtocolResult(alId,
                        resultData);
                return;
            } else if (alId == 5102 || alId == 5103 || alId == 5104) {
                ResponseRouter.getInstance().onResponse(result);
                return;
            }
        }
        // Reached for non-ALResponeData results and for ALResponeData that neither branch above
        // claimed.
        NewProtocolManager.getInstance().responseALCallback(result);
    }

    /**
     * Picks one speaking path in fixed priority: system TTS if enabled, else the XunFei player if
     * it speaks by TTS, else the text and sign are handed back to JniContext. Only the last path
     * uses the sign value.
     */
    public static void jniReturnIfly(int sign, String str) {
        Logger.log(TAG, "jniReturnIfly state:{?},str:{?}", Integer.valueOf(sign), str);
        if (TtsPlayer.getInstance().getIsUseSystemTts()) {
            Logger.log(TAG, "jniReturnIfly UseSystemTTS");
            TtsPlayer.getInstance().playTextDefault(str);
        } else if (XunFeiTtsPlayer.getInstance().isSpeakByTts()) {
            Logger.log(TAG, "jniReturnIfly XunFeiTTS");
            XunFeiTtsPlayer.getInstance().speak(str);
        } else {
            Logger.log(TAG, "jniReturnIfly returnIfly");
            JniContext.getInstance().onIflyResult(sign, str);
        }
    }

    /**
     * arHudArrivePointData is dereferenced for logging, so it must not be null.
     */
    public static void jniSendArHudArrivePoint(ArHudArrivePointData arHudArrivePointData) {
        Logger.log(TAG, "jniSendArHudArrivePoint viaPointType:{?}",
                Integer.valueOf(arHudArrivePointData.viaPointType));
        NewProtocolManager.getInstance()
                .dispatchAction(new ArHudArrivePointMessage(arHudArrivePointData));
    }

    /**
     * As with the arrive point, the argument is read for the log line and must not be null.
     */
    public static void jniSendArHudChangeLineData(ArHudChangeLineData arHudChangeLineData) {
        Logger.log(TAG, "jniSendArHudChangeLineData changeLineExist:{?}",
                Integer.valueOf(arHudChangeLineData.changeLineExist));
        NewProtocolManager.getInstance()
                .dispatchAction(new ArHudChangeLineMessage(arHudChangeLineData));
    }

    /**
     * process() is called on the data before it is attached, so the action carries the processed
     * state. The action is built with a fresh output model whose outputModel field is then
     * replaced by the data object.
     */
    public static void jniSendArHudGuideLineData(ArHudGuideLineData arHudGuideLineData) {
        arHudGuideLineData.process();
        ArHudGuideLineOutputDisAction action =
                new ArHudGuideLineOutputDisAction(new RspArHudGuideLineOutputModel());
        action.outputModel = arHudGuideLineData;
        NewProtocolManager.getInstance().dispatchAction(action);
    }

    /**
     * process() runs before the data is wrapped, matching the other AR HUD senders.
     */
    public static void jniSendArHudRouteInfoData(ArHudRouteInfoData arHudRouteInfoData) {
        arHudRouteInfoData.process();
        NewProtocolManager.getInstance().dispatchAction(new ArHudRouteInfoMessage(arHudRouteInfoData));
    }

    /**
     * Same order as the guide-line sender: process the data, build the action with a new model,
     * then set its data field.
     */
    public static void jniSendArHudTbtData(ArHudTbtData arHudTbtData) {
        arHudTbtData.process();
        ArHudTBTInfoOutputAction action = new ArHudTBTInfoOutputAction(new RspArHudTBTInfoOutputModel());
        action.data = arHudTbtData;
        NewProtocolManager.getInstance().dispatchAction(action);
    }

    /**
     * Result of the older conversion request (nativeRequestLocationInfoConvert); it is broadcast
     * as a message keyed by requestId rather than matched to a waiting holder.
     */
    public static void jniSendConvertedLocationInfo(int requestId, double desLatitude,
            double desLongitude) {
        Logger.log(TAG,
                "jniSendConvertedLocationInfo dataType:{?},latitude:{?},longitude:{?}",
                Integer.valueOf(requestId), Double.valueOf(desLatitude), Double.valueOf(desLongitude));
        NewProtocolManager.getInstance()
                .dispatchAction(new ConvertedLocationMessage(requestId, desLatitude, desLongitude));
    }

    /**
     * Completes a conversion started by requestLocationInfoConvertNew: looks up the holder by
     * uniqueId, stores the converted coordinates and releases its latch. An unknown uniqueId is
     * ignored apart from the entry log.
     */
    public static void jniSendConvertedNewLocationInfo(int retCode, double desLatitude,
            double desLongitude, int uniqueId) {
        Logger.log(TAG, "jniSendConvertedNewLocationInfo enter");
        LocationConvertHolder convertHolder;
        // The lock is held only for the lookup; the holder's fields are written after the lock is
        // released.
        synchronized (locationConvertLatchHolderHashMap) {
            convertHolder = locationConvertLatchHolderHashMap.get(uniqueId);
        }
        if (convertHolder != null) {
            // retCode is not consulted; the coordinates are stored whatever it is.
            convertHolder.convertedLatitude = desLatitude;
            convertHolder.convertedLongitude = desLongitude;
            // Counting down after both coordinates are written means a thread waiting on the latch
            // reads the converted values, since CountDownLatch gives a happens-before edge from
            // countDown to a returning await.
            if (convertHolder.latch != null) {
                convertHolder.latch.countDown();
            }
            Logger.log(TAG, "jniSendConvertedNewLocationInfo convertLatchHolder:{?}",
                    convertHolder);
        }
    }

    /**
     * Only the string argument goes into the DataPathStateMessage; the int argument is not passed
     * on.
     */
    public static void jniSendDataPathState(int param1, String param2) {
        NewProtocolManager.getInstance().dispatchAction(new DataPathStateMessage(param2));
    }

    public static void jniSendDialogInfo(int arg0, String arg1, String arg2, String arg3,
            String arg4, String arg5) {
        NewProtocolManager.getInstance()
                .dispatchAction(new DialogInfoMessage(arg0, arg1, arg2, arg3, arg4, arg5));
    }

    public static void jniSendDriveGasInfo(int gasCount) {
        Logger.log(TAG, "jniSendDriveGasInfo type:{?}", Integer.valueOf(gasCount));
        NewProtocolManager.getInstance().dispatchAction(new DriveGasMessage(gasCount));
    }

    /**
     * The control data is attached through a setter on a no-arg message before dispatch.
     */
    public static void jniSendExtScreenStatus(ExtScreenControlData controlData) {
        Logger.log(TAG, "jniSendExtScreenStatus controlData={?}", controlData);
        ExtScreenControlMessage extScreenControlMessage = new ExtScreenControlMessage();
        extScreenControlMessage.setControlData(controlData);
        NewProtocolManager.getInstance().dispatchAction(extScreenControlMessage);
    }

    public static void jniSendFactoryDataClearResult(int enDataClearResultType) {
        NewProtocolManager.getInstance()
                .dispatchAction(new FactoryDataClearMessage(enDataClearResultType));
    }

    /**
     * Does nothing for null data or for a type of -1. Otherwise it dispatches a HomeCompanyMessage
     * and, when native boolean config key 1005 is true, also a message-bar message with state 1
     * carrying the same data.
     */
    public static void jniSendHomeCompany(HomeCompanyDispatchData homeCompanyDispatchData) {
        Logger.log(TAG, "jniSendHomeCompany data:{?}", homeCompanyDispatchData);
        if (homeCompanyDispatchData != null && -1 != homeCompanyDispatchData.type) {
            NewProtocolManager.getInstance()
                    .dispatchAction(new HomeCompanyMessage(homeCompanyDispatchData));
            if (AndroidAdapterConfiger.nativeGetBooleanValue(1005)) {
                MessageBarMessage messageBarMessage = new MessageBarMessage();
                messageBarMessage.setState(1);
                messageBarMessage.setHomeCompanyData(homeCompanyDispatchData);
                NewProtocolManager.getInstance()
                        .dispatchAction(messageBarMessage);
            }
        }
    }

    /**
     * The data object is concatenated into the log string, so its toString runs even when it is
     * null (yielding "null").
     */
    public static void jniSendIntervalCameraInfo(IntervalCameraData intervalCameraData) {
        Logger.log(TAG, "jniSendIntervalCameraInfo data:" + intervalCameraData);
        NewProtocolManager.getInstance()
                .dispatchAction(new IntervalCameraMessage(intervalCameraData));
    }

    /**
     * The icon data is read for logging, so a null argument throws before dispatch.
     */
    public static void jniSendManeuverIconData(ManeuverIconData maneuverIconData) {
        Logger.log(TAG, "jniSendManeuverIconData iconId:{?} aroundNum:{?}",
                Integer.valueOf(maneuverIconData.getIconId()), Integer.valueOf(maneuverIconData.getAroundNum()));
        NewProtocolManager.getInstance()
                .dispatchAction(new ManeuverIconMessage(maneuverIconData));
    }

    /**
     * Each rule below is a separate if, so one call can dispatch several actions. For example,
     * msgType 3 with isShow false sends a MessageDisappearNotifyAction and then a
     * MessageBarMessage with state 0; msgType 2 with isShow true sends only a
     * MessageBarShowMessage.
     */
    public static void jniSendMessageBar(MessageCompentData messageCompentData) {
        Logger.log(TAG, "jniSendMessageBar msgType = {?}, isShow={?}, isTop={?}, content={?}",
                Integer.valueOf(messageCompentData.msgType),
                Boolean.valueOf(messageCompentData.isShow),
                Boolean.valueOf(messageCompentData.isTop),
                messageCompentData.content);
        // A show message is dispatched only for type 2 when it is being shown.
        if (2 == messageCompentData.msgType && messageCompentData.isShow) {
            NewProtocolManager.getInstance()
                    .dispatchAction(new MessageBarShowMessage(messageCompentData));
        }
        // Any hidden message, whatever its type, produces a disappear notification carrying the
        // type.
        if (!messageCompentData.isShow) {
            NewProtocolManager.getInstance().dispatchAction(
                    new MessageDisappearNotifyAction(messageCompentData.msgType));
        }
        // Type 3 maps isShow to state 1 or 0 and uses the type-3 content setter.
        if (3 == messageCompentData.msgType) {
            MessageBarMessage messageBarMessage = new MessageBarMessage();
            messageBarMessage.setState(messageCompentData.isShow ? 1 : 0);
            messageBarMessage.setContentForType3(messageCompentData.content);
            NewProtocolManager.getInstance()
                    .dispatchAction(messageBarMessage);
        }
        // Type 5 produces a message-bar action 4 only when hidden; showing a type-5 message
        // produces nothing from this method.
        if (5 == messageCompentData.msgType &&
                !messageCompentData.isShow) {
            MessageBarMessage messageBarMessage = new MessageBarMessage();
            messageBarMessage.setAction(4);
            NewProtocolManager.getInstance()
                    .dispatchAction(messageBarMessage);
        }
        // Type 7 mirrors the type-3 rule with its own content setter.
        if (7 == messageCompentData.msgType) {
            MessageBarMessage messageBarMessage = new MessageBarMessage();
            messageBarMessage.setState(messageCompentData.isShow ? 1 : 0);
            messageBarMessage.setContentForType7(messageCompentData.content);
            NewProtocolManager.getInstance()
                    .dispatchAction(messageBarMessage);
        }
        // Types 14 and 15 share one path; the type is passed along with the content so the
        // receiver can tell them apart.
        if (14 == messageCompentData.msgType || 15 == messageCompentData.msgType) {
            MessageBarMessage messageBarMessage = new MessageBarMessage();
            messageBarMessage.setState(messageCompentData.isShow ? 1 : 0);
            messageBarMessage.setTypedContent(messageCompentData.msgType, messageCompentData.content);
            NewProtocolManager.getInstance()
                    .dispatchAction(messageBarMessage);
        }
    }

    /**
     * The null check only logs; a MidPoiMessage is built and dispatched in every case, so a null
     * midPoiData or list reaches the message unchanged.
     */
    public static void jniSendMidPoiInfo(MidPoiData midPoiData) {
        Logger.log(TAG, "jniSendMidPoiInfo ");
        if (midPoiData == null || midPoiData.getMidPoiList() == null) {
            Logger.log(TAG,
                    "jniSendMidPoiInfo midPoiData == null || midPoiData.getMidPoiList() == null");
        }
        NewProtocolManager.getInstance()
                .dispatchAction(new MidPoiMessage(midPoiData));
    }

    public static void jniSendNaviParkingInfo(NaviParkingData naviParkingData) {
        NewProtocolManager.getInstance()
                .dispatchAction(new NaviParkingMessage(naviParkingData));
    }

    /**
     * The route result is wrapped in RouteInfoAdapter, which is dispatched like the message types.
     */
    public static void jniSendRouteInfo(RouteResultData routeResultData) {
        Logger.log(TAG, "jniSendRouteInfo");
        NewProtocolManager.getInstance()
                .dispatchAction(new RouteInfoAdapter(routeResultData));
    }

    /**
     * All six ints are forwarded in the same order to SearchListMessage; only the first is logged.
     */
    public static void jniSendSearchList(int columnType, int viewId, int poiId,
            int pageNum, int requestId, int pageIndex) {
        Logger.log(TAG, "jniSendSearchList poiNum:{?}", Integer.valueOf(columnType));
        NewProtocolManager.getInstance()
                .dispatchAction(new SearchListMessage(columnType, viewId, poiId, pageNum, requestId,
                        pageIndex));
    }

    public static void jniSendTrafficReportResult(int type) {
        Logger.log(TAG, "jniSendTrafficReportResult type = %d", Integer.valueOf(type));
        NewProtocolManager.getInstance()
                .dispatchAction(new TrafficReportResultMessage(type));
    }

    /**
     * Every status is dispatched as a ViewControlStatusMessage; statuses 3 and 4 additionally send
     * a zoom-mode message.
     */
    public static void jniSendViewControlStatus(int statusCode, boolean result) {
        Logger.log(TAG, "jniSendViewControlStatus type:{?} isSuccess:{?}",
                Integer.valueOf(statusCode), Boolean.valueOf(result));
        NewProtocolManager.getInstance().dispatchAction(new ViewControlStatusMessage(statusCode, result));
        if (3 == statusCode || 4 == statusCode) {
            // Status 3 becomes 0 and status 4 becomes 1. With getZoomMode() returning 1 the second
            // argument is true, for any other mode false; so statusCode 4 with mode 1 dispatches
            // MapZoomModeMessage(1, true).
            int i = 3 == statusCode ? 0 : 1;
            int mapLevelmode = AndroidWidgetMap.getZoomMode();
            Logger.log(TAG, "AndroidWidgetMap.getZoomMode():{?}", Integer.valueOf(mapLevelmode));
            NewProtocolManager.getInstance().dispatchAction(new MapZoomModeMessage(i,
                    mapLevelmode == 1));
        }
    }

    /**
     * Only switches LinkSdkLogger output on or off; nothing is dispatched.
     */
    public static void jniSetLinksdkLog(boolean isLogOpen) {
        Logger.log(TAG, "jniSetLinksdkLog isOpen:{?}", Boolean.valueOf(isLogOpen));
        LinkSdkLogger.getInstance().setLogEnabled(isLogOpen);
    }

    /**
     * System TTS is stopped only when it is flagged as needed, while the XunFei player is stopped
     * on every call.
     */
    public static void jniStopSpeak() {
        Logger.log(TAG, "jniStopSpeak");
        if (TtsPlayer.getInstance().getIsNeedSystemTts()) {
            TtsPlayer.getInstance().stopPlayback();
        }
        XunFeiTtsPlayer.getInstance().stop();
    }

    /**
     * Only logs which branch applies; config key 10048 decides the message, and no app is started
     * here.
     */
    public static void jniTinyAppReq() {
        if (ChannelManager.getInstance().getBooleanValue(10048)) {
            Logger.log(TAG, "jniTinyAppReq start Tiny App!");
        } else {
            Logger.log(TAG, "jniTinyAppReq do nothing!");
        }
    }

    /**
     * The listener is fetched twice; the call is skipped when no listener is registered.
     */
    public static void jniZoomMapTimesCallback(int times) {
        if (CongestionManager.getInstance().getListener() != null) {
            CongestionManager.getInstance().getListener().onZoomMapTimes(times);
        }
    }

    public static native void launchAuto(int msgId, String data);

    public static native void logoutAutoAccount(int msgId, String srcAppId, String eapCode, String signData, String signType);

    /**
     * Logs the request and forwards it to rawNativeAccOn; the boolean reaches native code
     * unchanged.
     */
    public static void nativeAccOn(int msgId, boolean value) {
        Logger.log(TAG, "nativeAccOn requestId:{?} isOn:{?}", Integer.valueOf(msgId),
                Boolean.valueOf(value));
        rawNativeAccOn(msgId, value ? true : false);
    }

    public static native void nativeAddFavoriteCurPoi(int viewId);

    public static native void nativeAlongWaySearch(int type, int viewId, int keyword);

    public static native void nativeAvoidJam(int userData, boolean enable);

    public static native void nativeBackToMap(int viewId, int stopGuide);

    public static native void nativeCameraStatusNotify(int userData, int status);

    public static native void nativeCarCompanyLoginSuccess(int msgId);

    public static native void nativeCarPlateSet(String plateNum);

    public static native void nativeCloseGuideInfo(int userData, boolean result);

    public static native void nativeControlMessageCard(int userData, boolean result);

    public static native void nativeCruiseReportPolicy(int userData);

    public static native void nativeDayNightMode(int userData, int daynightMode);

    public static native void nativeEnduranceChoose(int userData, boolean result);

    public static native void nativeFactoryDataClear(int userData);

    public static native void nativeFactoryReset();

    public static native void nativeFloatProperty(int propertyId, float floatValue);

    public static native void nativeGetActiveState(int userData);

    public static native void nativeGetMuteState(int userData);

    public static native void nativeGetPathConfigInfo(int userData);

    public static native void nativeGetRouteInfo(int userData, int tripId);

    public static native void nativeGetTrafficRestrictInfo(int userData, String adCode, double lon, double lat, String cityAdcode);

    public static native void nativeGoToHomeOrCopType(int viewId, int poiType);

    public static native void nativeHomeOrCompanyNavi(SpecialPoiNaviData data);

    public static native void nativeIntProperty(int propertyId, int intValue);

    public static native boolean nativeIsExitApp();

    public static native void nativeMapLabel(String arg1, String arg2, double arg3, double arg4, int value1, int value2, int value3);

    public static native void nativeMoveMap(int mapMoveDirection, int value1, int value2);

    public static native void nativeNavGuidanceControl(int value, String coorinate);

    public static native void nativeNaviOpera(int value1, int value2);

    public static native void nativeNaviPreview(int userData, boolean preview);

    public static native void nativeNaviRoutePrefer(int viewId, int avoidParam);

    public static native void nativeNaviViaModify(int userData, int value1, String address, int sequence, double lon, double lat, int operation);

    public static native void nativeNotifyCarHWStatus(int msgId, CarHWStatusData data);

    public static native void nativeNotifyTSRInfo(TSRInfo tsrinfo);

    public static native void nativeOilLowRemindOpera(int value1, int value2, int value3, int value4);

    public static native void nativeOilStatusNotify(int value1, float value2, float value3);

    public static native void nativeOperaHomeCompanyTip(int value1, int value2);

    public static native void nativePageControl(int pageId, int action, int areaSource);

    public static native void nativePageJumpOperate(int viewId, int ePageId);

    public static native void nativePassViaPoiControl(int passViaPoiOp, int index);

    public static native void nativePlaySound(String arg1);

    public static native void nativePowerOn(int viewId, boolean isOn);

    public static native void nativeQREnable(int viewId, boolean enable);

    public static native void nativeRecvJsonAsync(JsonParam param);

    public static native JsonParam nativeRecvJsonSync(JsonParam param);

    public static native void nativeRefreshRoute(int userData);

    public static native void nativeRepeatLastVoice();

    public static native void nativeRequestDayNightMode(int viewId);

    public static native void nativeRequestLocationInfoConvert(int requestId, double latitude, double longitude);

    public static native void nativeRequestLocationInfoConvertNew(int requestId, double latitude, double longitude, int uniqueId);

    public static native void nativeRequestNaviExitInfo(int userData, int naviExitType);

    public static native void nativeRequestSetting(int userData, int settingId);

    public static native void nativeRequestSilentAutoLogin(CarEnterpriseUserInfoData data);

    public static native int nativeRouteAvoidLimit(int routeAvoidLimitRegisterState, String provinceCode,
            double latitude, double longitude);

    public static native void nativeSearch(SearchData data);

    public static native void nativeSearchLocationTrafficInfo(int userData, int viewId,
            int sourceWidthType);

    public static native void nativeSearchResultOperate(int searchType, int userContext, int operationCode, int operateAreaSource);

    public static native void nativeSearchTrafficCondition(int userData, String targetPoi, int eRequestType);

    public static native void nativeSelectParking(int viewId, int index);

    public static native void nativeSelectRoute(int userData, int index, boolean changeRoute);

    public static native void nativeSetDrivingTalk(int userData, int preference, int value);

    public static native void nativeSetHeadLampStatus(int msgId, int lampCode);

    public static native void nativeSetHomeOrCompany(int userData, String name, double lon, double lat, double lon2, double lat2, String type, int eSizeDataLength, int eSizeDataAddr, String address, String poiId);

    public static native void nativeSetHudEnabled(int userData, boolean isEnable);

    public static native void nativeSetLocationEnable(boolean enable);

    public static native void nativeSetNaviType(int value1, int state);

    public static native void nativeSetPhotoResult(int userData, String photoPath);

    public static native void nativeSetReportNaviType(int index, int type);

    public static native void nativeSetSetting(int userData, int index, boolean value);

    public static native void nativeSetSideRoadSwitch(int viewId, boolean enable);

    public static native void nativeSetSystemFont(int viewId, List<String> requestPlugins);

    public static native void nativeSetVoice(int gender);

    public static native void nativeSetWipeState(int value1, int value2);

    public static native void nativeShareRoute(int requestCode, String shareInfo);

    public static native void nativeShowMyLocation(int requestCode, int enable);

    public static native void nativeShutdown();

    public static native void nativeStopGuide(int userData);

    public static native void nativeSwitchAutoTheme(int userData, String theme);

    public static native void nativeSwitchAvoidLimit(int viewId, int index);

    public static native void nativeTestCardShow(int arg1, String arg2);

    public static native void nativeTestMapParameter(int userData, String paramName, int requestModel, int requestCount, int interval, int type);

    public static native void nativeThemeStyleNotify(int index, int style);

    public static native void nativeThemeStyleV2Notify(int value1, int value2, int value3);

    public static native void nativeTrafficReport(int value1, int value2, int value3, int value4, int value5);

    public static native void nativeVoiceControlReq(int value1, boolean value2, boolean value3);

    public static native void nativeZoomMapTimes(int userData, int action, int direction);

    /**
     * Caches the value before sending it to native code, so a later jniFloatPropertyRegistering
     * replays it; a repeated id overwrites the earlier value.
     */
    public static void notifyFloatProperty(int propertyId, float floatValue) {
        Logger.log(TAG, "notifyFloatProperty propertyId:{?}, fValue:{?}", Integer.valueOf(propertyId),
                Float.valueOf(floatValue));
        floatPropertyMap.put(Integer.valueOf(propertyId), Float.valueOf(floatValue));
        nativeFloatProperty(propertyId, floatValue);
    }

    /**
     * Int counterpart of notifyFloatProperty: cache first, then push to native code.
     */
    public static void notifyIntProperty(int propertyId, int intValue) {
        Logger.log(TAG, "notifyIntProperty propertyId:{?}, iValue:{?}", Integer.valueOf(propertyId),
                Integer.valueOf(intValue));
        integerPropertyMap.put(Integer.valueOf(propertyId), Integer.valueOf(intValue));
        nativeIntProperty(propertyId, intValue);
    }

    /**
     * Passes the flag to NewProtocolManager only; isHmiSwtichReady is set by the caller in
     * sendAutoStatus, not here.
     */
    public static void notifyReadyStatus(boolean ifReady) {
        Logger.log(TAG, "notifyReadyStatus hasReady:{?}", Boolean.valueOf(ifReady));
        NewProtocolManager.getInstance().updateReadyStatus(ifReady);
    }

    public static native void onAdditionalPowerUsageNotified(int userContext, int chargingPower, int batterySoc);

    public static native void onChargeStateChanged(int userContext, int state);

    public static native void onDriveModeChanged(int drivingMode);

    public static native void onOperateExscreenNotified(int userContext, int displayIndex, int state);

    public static native void openFavorite(int userFavoriteType);

    public static native boolean providerIsInit();

    public static native void publishChargingProcessInformation(ChargingProcessInformationData data);

    public static native void rawNativeAccOn(int msgId, boolean value);

    /**
     * The elapsed-realtime timestamp is only logged; the request message carries no data.
     */
    public static void requestCameraStatus() {
        Logger.log(TAG, "requestCameraStatus elapsedRealtime:{?}",
                Long.valueOf(SystemClock.elapsedRealtime()));
        NewProtocolManager.getInstance().dispatchAction(new CameraStatusRequestMessage());
    }

    public static native void requestFrequentPois(int type, int remark);

    /**
     * Registers the holder under its uniqueId before the native request is issued, so a reply
     * arriving quickly on another thread finds it in the map. The caller is expected to wait on
     * the holder's latch; this method does not wait.
     */
    public static void requestLocationInfoConvertNew(LocationConvertHolder convertHolder) {
        synchronized (locationConvertLatchHolderHashMap) {
            locationConvertLatchHolderHashMap.put(convertHolder.uniqueId, convertHolder);
        }
        nativeRequestLocationInfoConvertNew(convertHolder.requestId, convertHolder.latitude,
                convertHolder.longitude, convertHolder.uniqueId);
    }

    public static native void requestRoute(RouteRequestData routeRequestData);

    public static void sendAccountSyncLoginState(AutoUserInfoData userInfo) {
        Logger.log(TAG, "sendAccountSyncLoginState ");
        NewProtocolManager.getInstance().dispatchAction(new AccountSyncLoginMessage(userInfo));
    }

    public static void sendAreaInfo(AreaInfoData areaInfoData) {
        NewProtocolManager.getInstance().dispatchAction(new AreaInfoMessage(areaInfoData));
    }

    public static void sendAutoStatus(int status) {
        sendAutoStatus(status, -1);
    }

    /**
     * Central status handler. It records the status in ChannelManager option 60006, tells
     * GAdaAndroid, runs per-status side effects in the switch, then dispatches through
     * dispatchAutoStatus unless the status is filtered out. Example: 39 schedules float-window
     * removal with argument 10, writes DEFAULT_VALID_VALUE energy, and is dispatched; 412 sets the
     * ready flag, notifies readiness and returns without dispatch.
     */
    public static void sendAutoStatus(int status, int details) {
        // Runs before the switch for every status, so option 60006 and GAdaAndroid see even
        // statuses that are never dispatched.
        ChannelManager.getInstance().setOptionalValue(60006, new ChannelService.OptionalValue<>(status));
        GAdaAndroid.onNaviStatusChange(status);
        Logger.log(TAG, "sendAutoStatus status = {?} statusDetails = {?}", Integer.valueOf(status), Integer.valueOf(details));
        switch (status) {
            // Status 1 performs start-up work in order: optional iFlytek context callback, TTS
            // initialisation, background service start, vehicle info request, time-change
            // receiver, drive restriction request, network utility setup and, from version 650 on,
            // an optional PLT hook.
            case 1:
                Logger.log(TAG, "BackgroudService sendAutoStatus setIsBackgroudLoaded true");
                // Native config key 1013 decides whether the JniContext callback receives the
                // context; a missing callback is only logged.
                if (AndroidAdapterConfiger.nativeGetBooleanValue(1013)) {
                    Logger.log(TAG, "EBOOL_KEY_IS_ENABLE_INIT_IFLYTEK : true ");
                    JniContext.ContextCallback iflyCallBack =
                            JniContext.getInstance().contextCallback;
                    if (iflyCallBack != null) {
                        iflyCallBack.onContextAvailable(JniContext.getInstance().getContext());
                    } else {
                        Logger.log(TAG, "iflyCallBack == null,please check!");
                    }
                } else {
                    Logger.log(TAG, "EBOOL_KEY_IS_ENABLE_INIT_IFLYTEK : false ");
                }
                boolean isSpeakByTts = XunFeiTtsPlayer.getInstance().isSpeakByTts();
                Logger.log(TAG, "sendAutoStatus isSpeakByTts={?}", Boolean.valueOf(isSpeakByTts));
                if (isSpeakByTts) {
                    XunFeiTtsPlayer.getInstance().initTts();
                }
                // Failures in system TTS initialisation are caught and logged as Throwable, so the
                // remaining start-up steps still run.
                try {
                    if (TtsPlayer.getInstance().getIsNeedSystemTts()) {
                        TtsPlayer.getInstance().initTts();
                    }
                } catch (Throwable e) {
                    Logger.logException(TAG, "AndroidTTSPlayer Exception", e);
                }
                // notifyBackgroudServiceLoadingFinish is called both before and after
                // BackgroundServiceManager.start, so NewProtocolManager receives it twice on
                // status 1.
                NewProtocolManager.getInstance().notifyBackgroudServiceLoadingFinish();
                BackgroundServiceManager.getInstance().start();
                NewProtocolManager.getInstance().notifyBackgroudServiceLoadingFinish();
                sendRequestVehicleInfo();
                AndroidSystemSetting.registerTimeChangeReceiver();
                sendDriveRestrictionStatus();
                NetworkUtil.init();
                // The hook is installed only when the version check passes and FuncConfig returns
                // a non-zero value; the default 0 leaves it off.
                if (VersionChecker.isAtLeastVersion(650)) {
                    int isNeedPltHook = FuncConfig.getInstance().getInt(
                            FuncConfig.isNeedPltHookKey, 0);
                    Logger.log(TAG, "isNeedPltHook:{?}", Integer.valueOf(isNeedPltHook));
                    if (isNeedPltHook != 0) {
                        PltHookInstaller.install();
                    }
                }
                break;
            // Statuses 8 and 10 have identical handling: start the cluster and refresh the float
            // window.
            case 8:
                ChannelManager.getInstance().startCluster();
                FloatWindowController.getInstance().refresh();
                break;
            // Status 9 stops the cluster, refreshes the float window, reports navi status 2 to the
            // navi widget, writes DEFAULT_VALID_VALUE energy and switches mode from STATUS_9_MODE
            // to DEFAULT_MODE.
            case 9:
                ChannelManager.getInstance().stopCluster();
                FloatWindowController.getInstance().refresh();
                AndroidWidgetNavi.onNaviStatusChange(2);
                ChannelManager.getInstance().writeEnergyAtDistance(DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, false);
                ModeSwitchHelper.switchMode(ModeSwitchHelper.STATUS_9_MODE,
                        ModeSwitchHelper.DEFAULT_MODE);
                break;
            case 10:
                ChannelManager.getInstance().startCluster();
                FloatWindowController.getInstance().refresh();
                break;
            // Status 12 matches status 9 except that it does not notify the navi widget and uses
            // STATUS_12_MODE.
            case 12:
                ChannelManager.getInstance().stopCluster();
                FloatWindowController.getInstance().refresh();
                ChannelManager.getInstance().writeEnergyAtDistance(DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, false);
                ModeSwitchHelper.switchMode(ModeSwitchHelper.STATUS_12_MODE,
                        ModeSwitchHelper.DEFAULT_MODE);
                break;
            // Statuses 24 and 25 pass 1 and 2 respectively to the cruise widget.
            case 24:
                AndroidWidgetCruise.onCruiseStatusChange(1);
                break;
            case 25:
                AndroidWidgetCruise.onCruiseStatusChange(2);
                break;
            // Status 34 does the cluster stop, refresh and energy write of status 12 without the
            // mode switch.
            case 34:
                ChannelManager.getInstance().stopCluster();
                FloatWindowController.getInstance().refresh();
                ChannelManager.getInstance().writeEnergyAtDistance(DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, false);
                break;
            // Statuses 37 and 38 pass 1 and 2 respectively to GAdaAndroid.onDayNightChange.
            case 37:
                GAdaAndroid.onDayNightChange(1);
                break;
            case 38:
                GAdaAndroid.onDayNightChange(2);
                break;
            case 39:
                Logger.log(TAG, "悬浮窗 到达目的地透出 AUTO_NAVI_ARRIVAE_DESTINATION：{?}", 39);
                FloatWindowManager.getInstance().scheduleRemoveWindow(10);
                ChannelManager.getInstance()
                        .writeEnergyAtDistance(DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, false);
                break;
            case 43:
                AndroidWidgetNavi.onNaviStatusChange(1);
                break;
            case 48:
                Logger.log(TAG, "悬浮窗定位成功透出 GPS_LOCATED：{?}", 48);
                FloatWindowManager.getInstance().setAutoStatus(true);
                break;
            // Status 49 sets the start mode but is later excluded from dispatchAutoStatus by the
            // filter below.
            case 49:
                JniContext.getInstance().setStartMode(2);
                break;
            case 104:
                ChannelManager.getInstance().writeEnergyAtDistance(DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, false);
                break;
            // Statuses 202 and 203 become a system broadcast with KEY_TYPE 10019, sent through the
            // JniContext context.
            case 202:
            case 203: {
                Intent intent = new Intent();
                intent.setAction("AUTONAVI_STANDARD_BROADCAST_SEND");
                intent.putExtra("KEY_TYPE", 10019);
                // EXTRA_CROSS_MAP is 1 for 202 and 0 for 203.
                int status2 = 0;
                if (status == 202) {
                    status2 = 1;
                }
                intent.putExtra("EXTRA_CROSS_MAP", status2);
                JniContext.getInstance().getContext().sendBroadcast(intent);
                break;
            }
            // Statuses 301 to 304 are wrapped unchanged in a WidgetStatusMessage, in addition to
            // the generic dispatch after the switch.
            case 301:
            case 302:
            case 303:
            case 304:
                NewProtocolManager.getInstance().dispatchAction(new WidgetStatusMessage(status));
                break;
            // 305 means isRecalcSuccess true and 306 false; the float window is refreshed only on
            // true, but both set the navi mode and dispatch the result message.
            case 305:
            case 306:
                boolean isRecalcSuccess;
                if (status == 305) {
                    isRecalcSuccess = true;
                } else {
                    isRecalcSuccess = false;
                }
                NewProtocolManager.getInstance().dispatchAction(new RouteRecalcResultMessage(isRecalcSuccess));
                Logger.log(TAG, "悬浮窗 偏航重算结果透出 status：{?}", status);
                FloatWindowManager.getInstance().setNaviMode(isRecalcSuccess);
                if (isRecalcSuccess) {
                    FloatWindowController.getInstance().refresh();
                }
                break;
            // Status 307 only logs the float-window state and a message.
            case 307:
                FloatWindowManager.getInstance().logWindowState();
                Logger.log(TAG, "导航途中偏航重算开始", new Object[0]);
                break;
            // Status 308 hides the float window through the native manager, refreshes the
            // controller and writes DEFAULT_VALID_VALUE energy.
            case 308:
                Logger.log(TAG, "悬浮窗 导航途中退出导航 隐藏悬浮窗 NAVI_GUIDE_EXIT：{?}", 308);
                FloatWindowManagerNative.hideFloatWindow();
                FloatWindowController.getInstance().refresh();
                ChannelManager.getInstance()
                        .writeEnergyAtDistance(DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, DEFAULT_VALID_VALUE, false);
                break;
            // Statuses 309 and 310 dispatch SettingsChangeMessage with 0 and 1 respectively.
            case 309:
                NewProtocolManager.getInstance().dispatchAction(
                        new SettingsChangeMessage(0));
                break;
            case 310:
                NewProtocolManager.getInstance().dispatchAction(
                        new SettingsChangeMessage(1));
                break;
            // Statuses 312 and 313 start and stop wake-up through ChannelManager.
            case 312:
                ChannelManager.getInstance().initWakeUp();
                break;
            case 313:
                ChannelManager.getInstance().stopWakeUp();
                break;
            case 314:
                NewProtocolManager.getInstance().dispatchAction(new NaviCtrlMessage());
                break;
            case 315:
                // Monitoring starts on the TaskExecutor rather than on the caller's thread, so it
                // may begin after sendAutoStatus returns; 316 stops it the same way.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        LocationMonitor.getInstance().startMonitor();
                    }
                });
                break;
            case 316:
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        LocationMonitor.getInstance().stopMonitor();
                    }
                });
                break;
            // Statuses 317 and 318 dispatch these two fixed key codes through KeyEventDispatcher2.
            case 317:
                KeyEventDispatcher2.getInstance().dispatchKey(1073741842);
                break;
            case 318:
                KeyEventDispatcher2.getInstance().dispatchKey(1073741843);
                break;
            // Status 402 switches from STATUS_402_MODE to DEFAULT_MODE; being in 401 to 415 it
            // returns before the generic dispatch.
            case 402:
                ModeSwitchHelper.switchMode(ModeSwitchHelper.STATUS_402_MODE,
                        ModeSwitchHelper.DEFAULT_MODE);
                break;
            // Flag and notification are updated together for 412 and 413; both fall in the
            // early-return range, so neither reaches dispatchAutoStatus.
            case 412:
                isHmiSwtichReady = true;
                notifyReadyStatus(true);
                break;
            case 413:
                isHmiSwtichReady = false;
                notifyReadyStatus(false);
                break;
            // Status 415 clears the float window's located state and, unless FuncConfig sets the
            // key to a value other than its default 1, dispatches a GPS status message built with
            // 1.
            case 415:
                Logger.log(TAG, "悬浮窗定位丢失透出 GPS_UNLOCATED：{?}", 415);
                FloatWindowManager.getInstance().setAutoStatus(false);
                if (FuncConfig.getInstance().getInt(
                        FuncConfig.isNeedNotifyGpsStateKey, 1) == 1) {
                    RspGpsStatusNotifyModel model =
                            new RspGpsStatusNotifyModel(1);
                    NewProtocolManager.getInstance().dispatchAction(
                            new GpsStatusMessage(model));
                }
                break;
            // Statuses 3024 and 3025 set the attention-agreed flag to false and true respectively.
            case 3024:
                JniContext.getInstance().setAttentionAgreed(false);
                break;
            case 3025:
                JniContext.getInstance().setAttentionAgreed(true);
                break;
            default:
                break;
        }

        // Statuses 401 to 415 stop here, so they are never passed to dispatchAutoStatus and do not
        // change mAutoStatus.
        if (status >= 401 && status <= 415) {
            return;
        }

        // These six statuses are also kept from dispatchAutoStatus; every other status, including
        // unknown ones that the switch ignored, is dispatched with its details value.
        if (status != 4 && status != 3 && status != 50 && status != 51 && status != 49 && status != 0) {
            dispatchAutoStatus(status, details);
        }
    }

    /**
     * The success flag is set through a setter after construction, then the message is dispatched.
     */
    public static void sendBindUserResult(String uid, String account, String avatar, boolean isBind) {
        Logger.log(TAG, "sendBindUserResult uid:{?} uname:{?} uavater:{?} isSuccess:{?}",
                uid, account, avatar, Boolean.valueOf(isBind));
        BindUserResultMessage message = new BindUserResultMessage(uid, account, avatar);
        message.setSuccess(Boolean.valueOf(isBind));
        NewProtocolManager.getInstance().dispatchAction(message);
    }

    /**
     * Same message type as sendBindUserResult with success fixed to true.
     */
    public static void sendCarBindSuccess(String uid, String uname, String avatar) {
        Logger.log(TAG, "sendCarBindSuccess uname:{?}", uname);
        BindUserResultMessage message =
                new BindUserResultMessage(uid, uname, avatar);
        message.setSuccess(Boolean.valueOf(true));
        NewProtocolManager.getInstance().dispatchAction(message);
    }

    /**
     * A null location is ignored; otherwise it is converted to JSON by CarInfoJsonUtil and wrapped
     * in a slope-and-roll action.
     */
    public static void sendCarLocationInfo(CarLocationInfo locationInfo) {
        if (locationInfo == null) {
            return;
        }
        NewProtocolManager.getInstance().dispatchAction(
                new SlopeAndRollAngleInfoDisAction(CarInfoJsonUtil.carLocationToJson(locationInfo)));
    }

    /**
     * Acts only when the version check for 50 fails: it turns the flag into status 202 (true) or
     * 203 (false) and sends it through sendAutoStatus, which broadcasts the cross-map extra and
     * then dispatches the status. From version 50 on the call only logs.
     */
    public static void sendCrossMapState(int type, boolean isSupport) {
        Logger.log(TAG, "sendCrossMapState type={?}, isShow={?}", type, isSupport);
        if (!VersionChecker.isAtLeast50()) {
            if (isSupport) {
                sendAutoStatus(202);
            } else {
                sendAutoStatus(203);
            }
        }
    }

    /**
     * Dispatches VehicleStateAction 1; sendGetHeadLampStatus uses 0.
     */
    public static void sendDriveRestrictionStatus() {
        NewProtocolManager.getInstance().dispatchAction(
                new VehicleStateAction(1));
    }

    public static void sendDriveWayInfo(DriveWayData driveWayData) {
        Logger.log(TAG, "sendDriveWayInfo ");
        NewProtocolManager.getInstance().dispatchAction(new DriveWayAction(driveWayData));
    }

    /**
     * Dispatches the screen status, then, for a known external screen, reports renderer-specific
     * status codes and starts or stops the widget service. The first parameter, named adjust, is
     * the mode: 0 and 1 drive the branches; other values only dispatch the status message and
     * update isExtScreenShown.
     */
    public static void sendExScreenStatus(int adjust, int status, int windowId) {
        // Channel key 10028 decides whether incoming statuses carry a 1000 offset.
        boolean isAdjust = ChannelManager.getInstance().getBooleanValue(10028);
        Logger.log(TAG, "sendExScreenStatus status:{?},window:{?},mode:{?},adjust:{?}",
                Integer.valueOf(adjust), Integer.valueOf(status), Integer.valueOf(windowId), Boolean.valueOf(isAdjust));
        if (isAdjust) {
            // With the flag set, a status of 1002 becomes 2, and both the dispatched message and
            // the screen lookup below use 2.
            status -= 1000;
        }
        NewProtocolManager.getInstance().dispatchAction(new ExtScreenStatusMessage(status, windowId, adjust));

        // The lookup uses the possibly adjusted status, not windowId.
        ExtScreen findExtScreen = MultiScreenManager.getInstance().findExtScreen(status);
        if (findExtScreen != null) {
            // AIDL widget renderers report 3026 for mode 0 and 3029 for mode 1 through an
            // AutoStatusMessage sent directly, which bypasses dispatchAutoStatus and so leaves
            // mAutoStatus unchanged.
            if ((findExtScreen.createRenderer() == WidgetType.AIDL_EXTERNAL_WIDGET || findExtScreen.createRenderer() == WidgetType.AIDL_INTERNAL_WIDGET) && (adjust == 0 || adjust == 1)) {
                int onScreenStatus;
                if (adjust == 0) {
                    onScreenStatus = 3026;
                } else {
                    onScreenStatus = 3029;
                }
                Logger.log(TAG, "sendExScreenStatus dispatchAutoStatus status:{?}", onScreenStatus);
                NewProtocolManager.getInstance().dispatchAction(new AutoStatusMessage(onScreenStatus));

            } else if ((findExtScreen.createRenderer() == WidgetType.SYSTEM_PRESENTATION || findExtScreen.createRenderer() == WidgetType.VIDEO_STREAM || findExtScreen.createRenderer() == WidgetType.AUXILIARY_NAVIGATION_ACTIVITY) && (adjust == 0 || adjust == 1)) {
                // For presentation, video-stream and auxiliary-activity renderers, mode 0 calls
                // onFirstFrame and reports 200, and mode 1 calls onStopInRender and reports 3028,
                // each before the status message is dispatched.
                if (adjust == 0) {
                    findExtScreen.onFirstFrame();
                } else {
                    findExtScreen.onStopInRender();
                }
                int onScreenStatus;
                if (adjust == 0) {
                    onScreenStatus = 200;
                } else {
                    onScreenStatus = 3028;
                }
                Logger.log(TAG, "sendExScreenStatus dispatchAutoStatus status:{?}", onScreenStatus);
                NewProtocolManager.getInstance().dispatchAction(new AutoStatusMessage(onScreenStatus));
            }
        }
        Logger.log(TAG, "sendExScreenStatus extScreen:{?}", findExtScreen == null ? "null" : findExtScreen.createRenderer());
        // For AIDL renderers the shown flag is updated for any mode (true only for 0), while the
        // widget is started only for 0 and stopped only for 1.
        if (findExtScreen != null && (findExtScreen.createRenderer() == WidgetType.AIDL_EXTERNAL_WIDGET || findExtScreen.createRenderer() == WidgetType.AIDL_INTERNAL_WIDGET)) {
            AutoSimilarWidgetService.isExtScreenShown.set(adjust == 0);
            if (adjust == 0) {
                AutoSimilarWidgetService.getInstance().startWidget();
            } else if (adjust == 1) {
                AutoSimilarWidgetService.getInstance().stopWidget();
            }
        }
    }

    /**
     * Dispatches VehicleStateAction 0, the counterpart of sendDriveRestrictionStatus.
     */
    public static void sendGetHeadLampStatus() {
        NewProtocolManager.getInstance().dispatchAction(
                new VehicleStateAction(0));
    }

    /**
     * Delegates to JsonRequestBridge; the sync variant below returns the bridge's reply.
     */
    public static void sendJsonAsync(JsonParam param) {
        JsonRequestBridge.getInstance().sendAsync(param);
    }

    public static JsonParam sendJsonSync(JsonParam param) {
        return JsonRequestBridge.getInstance().sendSync(param);
    }

    /**
     * Fills a LastMileMessage through setters and dispatches it; none of the values are checked.
     */
    public static void sendLastMile(double lat, double lon, String poiName, String address) {
        Logger.log(TAG, "sendLastMile lat={?},lon={?},name={?},addr={?}",
                Double.valueOf(lat), Double.valueOf(lon), poiName, address);
        LastMileMessage lastMileMessage = new LastMileMessage();
        lastMileMessage.setLatitude(lat);
        lastMileMessage.setLongitude(lon);
        lastMileMessage.setName(poiName);
        lastMileMessage.setAddress(address);
        NewProtocolManager.getInstance().dispatchAction(lastMileMessage);
    }

    /**
     * Null is ignored; otherwise the location is turned into JSON and wrapped in a
     * HeadingDirectionAction.
     */
    public static void sendLocationInfo(LocationInfo locationInfo) {
        if (locationInfo == null) {
            return;
        }
        NewProtocolManager.getInstance().dispatchAction(
                new HeadingDirectionAction(CarInfoJsonUtil.locationToJson(locationInfo)));
    }

    public static void sendLogoutResult(boolean isLogout) {
        NewProtocolManager.getInstance().dispatchAction(new LogoutResultMessage(isLogout));
    }

    /**
     * msgType is passed to setState, so the message-bar state here is whatever type the caller
     * supplies.
     */
    public static void sendMessageComponent(int msgType, String content) {
        MessageBarMessage messageBarMessage = new MessageBarMessage();
        messageBarMessage.setState(msgType);
        messageBarMessage.setContent(content);
        NewProtocolManager.getInstance().dispatchAction(messageBarMessage);
    }

    /**
     * Builds the facility message through setters before dispatch.
     */
    public static void sendNaviFacility(boolean isShow, int type) {
        Logger.log(TAG, "sendNaviFacility isShow={?},type={?}",
                Boolean.valueOf(isShow), Integer.valueOf(type));
        NaviFacilityMessage naviFacilityMessage = new NaviFacilityMessage();
        naviFacilityMessage.setShow(isShow);
        naviFacilityMessage.setType(type);
        NewProtocolManager.getInstance().dispatchAction(naviFacilityMessage);
    }

    /**
     * Dispatches the request at once, then fetches the powertrain loss on the TaskExecutor and,
     * only when it is non-null, pushes it to native code with setPowerInfo. The native update
     * therefore happens after this method returns.
     */
    public static void sendRequestPowerInfo() {
        Logger.log(TAG, "sendRequestPowerInfo");
        NewProtocolManager.getInstance().dispatchAction(
                new PowerInfoRequestMessage());
        TaskExecutor.submit(new Runnable() {
            @Override
            public void run() {
                PowerInfoData powerInfoData =
                        ChannelManager.getInstance().getPowertrainLoss();
                if (powerInfoData != null) {
                    Logger.log(TAG, "ChannelManager getPowertrainLoss to setPowerInfo:{?}",
                            powerInfoData.toString());
                    setPowerInfo(powerInfoData);
                }
            }
        });
    }

    /**
     * Also called from sendAutoStatus(1) during start-up.
     */
    public static void sendRequestVehicleInfo() {
        Logger.log(TAG, "sendRequestVehicleInfo");
        NewProtocolManager.getInstance().dispatchAction(
                new VehicleEnergyTypeMessage());
    }

    /**
     * Sends the test id and response in a system broadcast with KEY_TYPE 20202 through the
     * JniContext context.
     */
    public static void sendTestNumResponse(int testId, String response) {
        Logger.log(TAG, "sendTestNumResponse testNum={?}, result={?}", Integer.valueOf(testId),
                response);
        Intent intent = new Intent();
        intent.setAction("AUTONAVI_STANDARD_BROADCAST_SEND");
        intent.putExtra("KEY_TYPE", 20202);
        intent.putExtra("EXTRA_TEST_ID", testId);
        intent.putExtra("EXTRA_TEST_RESULT", response);
        JniContext.getInstance().getContext().sendBroadcast(intent);
    }

    /**
     * The protocol message is gated by ChannelInfo.isEnabled, but the float-window controller and
     * manager receive the data on every call, null included.
     */
    public static void sendTmcSegment(TmcSegmentData tmcSegmentData) {
        if (ChannelInfo.isEnabled()) {
            NewProtocolManager.getInstance()
                    .dispatchAction(new TmcSegmentMessage(tmcSegmentData));
        }
        FloatWindowController.getInstance().onTmcSegment(tmcSegmentData);
        Logger.log(TAG, "悬浮窗实时交通光柱图透出 segmentData：{?}",
                tmcSegmentData == null ? "is null" : tmcSegmentData.toString());
        FloatWindowManager.getInstance().onTmcUpdate(tmcSegmentData);
    }

    /**
     * The app version comes from JniContext, while the OS and activity type come from the caller.
     */
    public static void sendVersionInfo(String os, String activtyType) {
        Logger.log(TAG, "sendVersionInfo");
        String appVersionName = JniContext.getInstance().getAppVersionName();
        VersionInfoMessage versionInfoMessage = new VersionInfoMessage();
        versionInfoMessage.setOs(os);
        versionInfoMessage.setAppVersion(appVersionName);
        versionInfoMessage.setActivityType(activtyType);
        NewProtocolManager.getInstance().dispatchAction(versionInfoMessage);
    }

    public static void sendVoiceControl() {
        Logger.log(TAG, "sendVoiceControl");
        NewProtocolManager.getInstance().dispatchAction(new VoiceControlMessage());
    }

    /**
     * The path is copied into the message through a setter; null is not checked.
     */
    public static void sendWidgetScreenShowPath(String path) {
        Logger.log(TAG, "sendWidgetScreenShowPath path={?}", path);
        WidgetScreenShowPathMessage widgetScreenShowPathMessage =
                new WidgetScreenShowPathMessage();
        widgetScreenShowPathMessage.setPath(path);
        NewProtocolManager.getInstance().dispatchAction(widgetScreenShowPathMessage);
    }

    public static native void setCoordinateInfo(CoordinateInfoData coordinateInfoData);

    public static native void setExtScreenMapStatus(ExtScreenControlData controlData);

    public static native void setExternalScreenCrossControl(int userContext, boolean enable);

    public static native void setExternalScreenCrossType(int userContext, int type, boolean ifValidValue);

    public static native void setExternalScreenDynamicLevelLock(int userContext, boolean enable);

    public static native void setExternalScreenMapStatus(int userContext, int mode, int windowId, int state);

    /**
     * Logs and forwards both values unchanged to nativeSetHeadLampStatus.
     */
    public static void setHeadLampStatus(int msgId, int lampCode) {
        Logger.log(TAG, "setHeadLampStatus requestId:{?} status:{?}", Integer.valueOf(msgId),
                Integer.valueOf(lampCode));
        nativeSetHeadLampStatus(msgId, lampCode);
    }

    public static native void setNaviMuteModel(int userContext, int mode, boolean enable);

    public static native void setPowerInfo(PowerInfoData powerInfoData);

    public static native void setVehicleInfo(String version, String configId, String eapcode,
            String brandName, double longitude, double latitude, int dayValue, int batteryCapacity);

    public static native void startPage(int pageId, int action);

    public static native void testRequest(int type);

    /**
     * Logs distance and time under the labels energy and power, then forwards both unchanged to
     * ChannelManager.
     */
    public static void wirteChargingStationInfo(int distance, int time) {
        Logger.log(TAG, "writeChargingStationInfo() energy:{?}, power:{?}",
                Integer.valueOf(distance), Integer.valueOf(time));
        ChannelManager.getInstance().writeChargingStationInfo(distance, time);
    }

    /**
     * Forwards all four values unchanged to ChannelManager.writeEnergyAtDistance, the same call
     * sendAutoStatus uses with DEFAULT_VALID_VALUE and false.
     */
    public static void wirteEnergyAtDistance(int distance, int time, int sequence,
            boolean carStatus) {
        Logger.log(TAG,
                "writeEnergyAtDistance() energy:{?}, distance:{?}, seconds:{?}, inStationInfo:{?}",
                Integer.valueOf(distance), Integer.valueOf(time), Integer.valueOf(sequence),
                Boolean.valueOf(carStatus));
        ChannelManager.getInstance().writeEnergyAtDistance(distance, time, sequence,
                carStatus);
    }
}
