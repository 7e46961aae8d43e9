package com.autonavi.amapauto.widget.jni;

/**
 * 通勤组件相关
 *
 */

public class AndroidWidgetUI {

    /**
     * 点击回家组件
     */
    @SuppressWarnings("unused")
    static public native void goHome();

    /**
     * 点击回公司组件
     */
    @SuppressWarnings("unused")
    static public native void goCompany();

    /**
     * 进入搜索主页
     */
    @SuppressWarnings("unused")
    static public native void goToSearchHome();

    /**
     * 点击静音按钮回调
     *
     * @param mute 声音状态
     */
    @SuppressWarnings("unused")
    static public native void setMute(boolean mute);

    /**
     * 发起周边搜索
     *
     * @param type 周边类型，加油站，停车场...
     */
    @SuppressWarnings("unused")
    static public native void goToAroundSearch(int type);
}
