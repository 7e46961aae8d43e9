/*
 * Receives callbacks from native navigation code and forwards each one to a Java-side handler.
 * Route link info goes to ChannelManager, speed-limit data and events go to
 * IntelligentSpeedLimitService, incoming HTTP sessions go to a registered LinkHttpSessionCallback,
 * and congestion query results go to CongestionManager's callback. The speed-limit, session and
 * congestion paths check their receiver for null, so a callback that arrives with no receiver is
 * dropped. The native declarations let Java start congestion queries, report restriction state,
 * query whether GPS or simulated navigation is running, and toggle the speed-limit state.
 */
package com.autonavi.amapauto.jni;

import com.autonavi.amapauto.jni.protocol.data.NzpRouteLinkInfoData;
import com.autonavi.amapauto.remotecontrol.HttpSession;
import com.autonavi.auto.autostart.IntelligentSpeedLimitService;

import unnamed.CongestionManager;
import unnamed.Logger;
import unnamed.MainThreadExecutor;
import unnamed.NaviStateEvent;
import unnamed.NewProtocolManager;
import unnamed.ChannelManager;

public class AndroidDriveNavigation {
    public static final String TAG = "AndroidDriveNavigation";

    public static void jniNzpRouteLinkInfoListNotify(NzpRouteLinkInfoData nzpRouteLinkInfoData) {
        Logger.log(TAG, "jniNzpRouteLinkInfoListNotify nzpRouteLinkInfoData ");
        ChannelManager.getInstance().setNzpRouteLinkInfoListNotify(nzpRouteLinkInfoData);
    }

    /**
     * 智能限速：电子眼信息回调
     *
     * @param lon       经度坐标
     * @param lat       纬度坐标
     * @param distance  距离
     * @param speedLimt 限速
     */
    public static void jniISLElecEyeInfoNotify(double lon, double lat, int distance, int speedLimt) {
        Logger.log(TAG, "jniISLElecEyeInfoNotify, lon={?}, lat={?}, dist={?}, speed={?}", lon, lat, distance, speedLimt);
        if (IntelligentSpeedLimitService.getInstance() != null) {
            IntelligentSpeedLimitService.getInstance().onElecEyeInfo(lon, lat, distance, speedLimt);
        }
    }

    /**
     * 智能限速事件回调
     *
     * @param eventType 事件类型
     */
    public static void jniISLEventNotify(int eventType) {
        Logger.log(TAG, "jniISLEventNotify, event = {?}", eventType);

        // Event 1 broadcasts a NaviStateEvent, 2 activates the service, and 3 stops it after a
        // 1000 ms delay. Other values are only logged.
        switch (eventType) {
            case 1:
                NewProtocolManager.getInstance().dispatchAction(new NaviStateEvent());
                break;
            case 2:
                if (IntelligentSpeedLimitService.getInstance() != null) {
                    IntelligentSpeedLimitService.getInstance().activate();
                }
                break;
            case 3:
                if (IntelligentSpeedLimitService.getInstance() != null) {
                    MainThreadExecutor.executeDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the task because the instance may be gone when
                            // the task runs one second later.
                            if (IntelligentSpeedLimitService.getInstance() != null) {
                                IntelligentSpeedLimitService.getInstance().stopSelf();
                            }
                        }
                    }, 1000);
                }
                break;
        }
    }

    /**
     * 智能限速：高速匝道信息回调
     *
     * @param lon      经度坐标
     * @param lat      纬度坐标
     * @param distance 距离
     */
    public static void jniISLJctWayInfoNotify(double lon, double lat, int distance) {
        Logger.log(TAG, "jniISLJctWayInfoNotify, lon={?}, lat={?}, dist={?}", lon, lat, distance);
        if (IntelligentSpeedLimitService.getInstance() != null) {
            IntelligentSpeedLimitService.getInstance().onJctWayInfo(lon, lat, distance);
        }
    }

    /**
     * 智能限速：道路信息回调
     *
     * @param roadName  道路名称
     * @param roadClass 道路类型
     */
    public static void jniISLRoadClassInfoNotify(String roadName, int roadClass) {
        Logger.log(TAG, "jniISLRoadClassInfoNotify, roadName={?}, roadClass={?}", roadName, roadClass);
        if (IntelligentSpeedLimitService.getInstance() != null) {
            IntelligentSpeedLimitService.getInstance().onRoadClassInfo(roadName, roadClass);
        }
    }

    public interface LinkHttpSessionCallback {
        void onSession(HttpSession session);
    }

    /**
     * Set through setLinkHttpSessionCallback. While it is null, incoming sessions are logged and
     * dropped.
     */
    public static LinkHttpSessionCallback linkHttpSessionCallback;

    public static void jniLinkHttpSessionINNotify(HttpSession httpSession) {
        Logger.log(TAG, "jniLinkHttpSessionINNotify http:{?}", httpSession == null ? "isnull" : httpSession.toString());
        // Copying to a local makes the null check and the call use the same reference, even if the
        // field is reassigned in between.
        LinkHttpSessionCallback callback = linkHttpSessionCallback;
        if (callback != null) {
            callback.onSession(httpSession);
        }
    }

    public static void setLinkHttpSessionCallback(LinkHttpSessionCallback linkHttpSessionCallback) {
        AndroidDriveNavigation.linkHttpSessionCallback = linkHttpSessionCallback;
    }

    public static native void nativeQueryCongestion(String body, double offX, double offY);

    public static native void nativeDriveRestrictionStateNotify(int type);

    /**
     * 查询是否在gps导航中
     *
     * @return boolean
     */
    public static native boolean isInNavi();

    /**
     * 查询是否在模拟导航中
     */
    public static native boolean isInSimulateNavi();

    public static void jniQueryCongestionCallback(double x, double y) {
        // Results are dropped when CongestionManager has no callback registered.
        if (CongestionManager.getInstance().getCallback() != null) {
            CongestionManager.getInstance().getCallback().onQueryResult(x, y);
        }
    }


    public static native boolean nativeSetISLState(boolean enabled);

}
