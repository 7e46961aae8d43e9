/*
 * Static callbacks for navigation events that send lane info to the widget view, the float window
 * and ChannelManager, and store guidance data and cameras in NaviState. In scene mode the scene
 * argument picks the target: 0 for the widget and float window, 1 for ChannelManager, and any
 * other value is ignored. Outside scene mode every target is updated and scene is not used.
 * Navigation info is stored, and a widget refresh requested, only while widgets are active.
 */
package com.autonavi.amapauto.widget.jni;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;

import java.util.List;

import unnamed.FloatWindowManager;
import unnamed.Logger;
import unnamed.ModeHelper;
import unnamed.NaviState;
import unnamed.ChannelManager;
import unnamed.WidgetManager;
import unnamed.WidgetUtils;

/**
 *
 * 导航相关消息回调
 */
public class AndroidWidgetNavi {
    public static final String TAG = "AndroidWidgetNavi";

    /**
     * 显示导航车道信息
     * @see #onHideNaviLaneInfo(int)
     *
     * @param scene 场景
     * @param laneInfo 车道信息
     */
    public static void onShowNaviLaneInfo(int scene, LaneInfo laneInfo) {
        if (ModeHelper.isSceneMode()) {
            Logger.log(TAG, "floatTest onShowNaviLaneInfo laneInfo:{?}, scene:{?}", laneInfo, scene);
            // A scene of 2 or more, or a negative one, does nothing, so the lane info is neither
            // shown nor passed on.
            switch (scene) {
                case 0:
                    WidgetUtils.showLaneInfo(laneInfo);
                    // Passes true here, where the cruise lane callback passes false.
                    FloatWindowManager.getInstance().showLaneInfo(laneInfo, true);
                    break;
                case 1:
                    ChannelManager.getInstance().setLaneInfo(laneInfo);
                    break;
                default:
                    break;
            }
        } else {
            Logger.log(TAG, "floatTest onShowNaviLaneInfo laneInfo={?}", laneInfo);

            WidgetUtils.showLaneInfo(laneInfo);
            FloatWindowManager.getInstance().showLaneInfo(laneInfo, true);
            ChannelManager.getInstance().setLaneInfo(laneInfo);
        }
    }

    /**
     * 隐藏导航车道信息
     * @see #onShowNaviLaneInfo(int, LaneInfo)
     *
     * @param scene 场景
     */
    public static void onHideNaviLaneInfo(int scene) {
        // Hiding uses the same scene mapping as showing, so the same scene value reaches the same
        // target; case 1 passes null to ChannelManager.
        if (ModeHelper.isSceneMode()) {
            Logger.log(TAG, "onHideNaviLaneInfo scene:{?}", scene);
            switch (scene) {
                case 0:
                    WidgetUtils.hideLaneInfo();
                    FloatWindowManager.getInstance().onLaneInfoHide(true);
                    break;
                case 1:
                    ChannelManager.getInstance().setLaneInfo(null);
                    break;
                default:
                    break;
            }
        } else {
            Logger.log(TAG, "onHideNaviLaneInfo");
            WidgetUtils.hideLaneInfo();
            FloatWindowManager.getInstance().onLaneInfoHide(true);

            ChannelManager.getInstance().setLaneInfo(null);
        }
    }

    /**
     * 导航信息更新
     *
     * @param list 导航信息列表
     * @param info 导航信息
     */
    public static void onUpdateNaviInfo(List<NaviInfo> list, GuideInfoProtocolData info) {
        // While widgets are inactive the new data is dropped, so NaviState keeps the last values
        // seen while they were active.
        if (!WidgetUtils.isWidgetActive()) {
            return;
        }

        // Both fields are set before updateNavi is called.
        NaviState.naviInfos = list;
        NaviState.guideInfo = info;
        WidgetManager.getInstance().updateNavi();
    }

    /**
     * 导航状态变化回调
     *
     * @param status 导航状态
     */
    public static void onNaviStatusChange(int status) {
        // Only logged; the status has no effect here.
        Logger.log(TAG, "onNaviStatusChange status={?}", status);
    }

    /**
     * 路况条更新回调
     *
     * @param items 路况条
     * @param total 总长度
     * @param rest  剩余长度
     */
    public static void onTmcUpdate(List<LightBarItem> items, int total, int rest) {
        // Only logged; items, total and rest are not kept.
        Logger.log(TAG, "onTmcUpdate items={?},total={?},rest={?}", items, total, rest);

    }

    /**
     * 电子眼更新
     *
     * @param naviCameras 电子眼列表
     */
    public static void onShowNaviCamera(List<NaviCamera> naviCameras) {
        Logger.log(TAG, "onShowNaviCamera naviCameras={?}", naviCameras);

        // Stored whatever the widget state, unlike onUpdateNaviInfo, and no refresh is triggered.
        NaviState.cameras = naviCameras;
    }

    /**
     * 是否处于导航
     *
     * @return 结果
     */
    @SuppressWarnings("unused")
    static public native boolean isInNavi();

    /**
     * 是否处于巡航
     *
     * @return 结果
     */
    @SuppressWarnings("unused")
    static public native boolean isInCruise();

    /**
     * 是否处于模拟导航
     *
     * @return 结果
     */
    @SuppressWarnings("unused")
    static public native boolean isInSimulateNavi();

    /**
     * 开启或关闭电子狗
     *
     * @param open 开关
     */
    @SuppressWarnings("unused")
    static public native void openTrafficDog(int open);

}
