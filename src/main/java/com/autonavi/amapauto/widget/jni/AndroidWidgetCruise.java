/*
 * Static callbacks for cruise events that push lane info, road names, facility lists and the car
 * angle to the widgets and the float window. Most updates stop early when WidgetUtils reports no
 * active widget. Road-name and facility updates also need the cruise widget to be active and
 * WidgetManager to be in the cruise state. Lane hiding is applied to both targets without any
 * check.
 */
package com.autonavi.amapauto.widget.jni;

import java.util.Arrays;
import java.util.List;

import unnamed.FloatWindowManager;
import unnamed.Logger;
import unnamed.WidgetManager;
import unnamed.WidgetRegistry;
import unnamed.WidgetUtils;

/**
 *巡航组件消息回调
 *
 */

public class AndroidWidgetCruise {
    public static final String TAG = "AndroidWidgetCruise";

    /**
     * 显示巡航车道信息
     * @see #onHideCruiseLaneInfo()
     *
     * @param laneInfo 车道信息
     */
    public static void onShowCruiseLaneInfo(LaneInfo laneInfo) {
        // laneInfo must not be null, because its fields are read for logging before any check.
        Logger.log(TAG, "floatTest type={?} onShowCruiseLaneInfo frontLane={?},backLane={?},tollGate={?},extFlags={?}",
                laneInfo.type, Arrays.toString(laneInfo.frontLane), Arrays.toString(laneInfo.backLane)
                , Arrays.toString(laneInfo.tollGate), Arrays.toString(laneInfo.extFlags));

        // Only the widget view waits for widgets to be added. The float window is updated
        // either way.
        if (WidgetRegistry.areWidgetsAdded()) {
            WidgetUtils.showLaneInfo(laneInfo);
        }
        // Passes false here, while the navigation lane callbacks pass true; the float window is
        // updated even when no widgets have been added.
        FloatWindowManager.getInstance().showLaneInfo(laneInfo, false);
    }

    /**
     * 隐藏巡航车道信息
     * @see #onShowCruiseLaneInfo(LaneInfo)
     */
    public static void onHideCruiseLaneInfo() {
        Logger.log(TAG, "onHideCruiseLaneInfo");
        WidgetUtils.hideLaneInfo();
        FloatWindowManager.getInstance().onLaneInfoHide(false);
    }

    /**
     * 巡航道路名更新
     *
     * @param roadName 道路名
     */
    public static void onCruiseRoadNameChange(String roadName) {
        Logger.log(TAG, "onCruiseRoadNameChange roadName={?}", roadName);

        // When no widget is active, the road name is dropped rather than stored.
        if (!WidgetUtils.isWidgetActive()) {
            return;
        }

        if (WidgetUtils.isCruiseWidgetActive() && WidgetManager.getInstance().isCruising()) {
            Logger.log(TAG, "onCruiseRoadNameChange inCruise");
            WidgetManager.getInstance().getCruiseWidget().setRoadName(roadName);
        }
    }

    /**
     * 巡航状态变化回调
     *
     * @param cruiseStatus 状态值
     */
    public static void onCruiseStatusChange(int cruiseStatus) {
        // Only logged; the status has no effect here.
        Logger.log(TAG, "onCruiseStatusChange cruiseStatus={?}", cruiseStatus);

    }

    /**
     * 电子眼更新
     *
     * @param list 电子眼列表
     */
    public static void onUpdateCruiseFacility(List<CruiseFacilityInfo> list) {
        // list must not be null, because it is iterated for logging before the active check.
        for (CruiseFacilityInfo facility : list) {
            Logger.log(TAG, "onUpdateCruiseFacility {?}", facility);
        }

        if (!WidgetUtils.isWidgetActive()) {
            return;
        }

        if (WidgetUtils.isCruiseWidgetActive() && WidgetManager.getInstance().isCruising()) {
            Logger.log(TAG, "onUpdateCruiseFacility inCruise");
            WidgetManager.getInstance().setCruiseFacilities(list);
        }
    }

    /**
     * 车标角度更新
     *
     * @param carAngle 车标角度
     */
    public static void onCarPositionAngleChanged(int carAngle) {
        Logger.log(TAG, "onCarPositionAngleChanged carAngle={?}", carAngle);

        if (!WidgetUtils.isWidgetActive()) {
            return;
        }

        // The angle is forwarded only when the registry has car angle enabled.
        if (WidgetRegistry.isCarAngleEnabled()) {
            WidgetManager.getInstance().setCarAngle(carAngle);
        }
    }

    /**
     * 是否处于巡航中
     *
     * @return 是否处于巡航中
     */
    @SuppressWarnings("unused")
    static public native boolean isCruise();

}
