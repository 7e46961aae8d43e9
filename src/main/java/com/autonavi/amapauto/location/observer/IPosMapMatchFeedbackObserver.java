package com.autonavi.amapauto.location.observer;

import com.autonavi.amapauto.location.model.LocMMFeedbackInfo;

/**
 * 定位点匹配提示接口
 *
 */
public interface IPosMapMatchFeedbackObserver {

    /**
     * 定位点匹配提示
     *
     * @param locMMFeedbackInfo 定位点匹配提示
     */
    void onMapMatchFeedbackUpdate(LocMMFeedbackInfo locMMFeedbackInfo);
}
