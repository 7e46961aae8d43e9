package com.autonavi.amapauto.jni.issueclusion;

import unnamed.Logger;

/**
 * 从jni层接受到数据
 * 从Java层返回弹框信息到jni
 */
public class IssueClusionNative {

    public static final String TAG = "IssueClusionNative";
    /**
     * Only one callback is held. Setting a new one replaces the old one, and setting null makes
     * both bridge methods below do nothing.
     */
    public static IssueClusionInterface sIssueClusionInterface;

    public IssueClusionNative() {
    }

    /**
     * The interface Issue popup info interface.
     */
    public interface IssueClusionInterface {
        /**
         * 接收用户事件
         * @param event 用户事件
         */
        void onUserEvent(int event);

        /**
         * 弹框信息
         *
         * @return the issue cluion popup info
         */
        IssueClusionPopupInfo requestPopupInfo();
    }

    /**
     * 设置回调接口
     *
     * @param iFace 回调接口
     */
    public static void setIIssueClusionPopupInfoInterface(IssueClusionInterface iFace) {
        sIssueClusionInterface = iFace;
    }

    /**
     * 弹框信息
     *
     * @return the issue cluion popup info
     */
    public static IssueClusionPopupInfo jniReqIssueClusionPopupInfo() {
        Logger.log(TAG, "jniReqIssueClusionPopupInfo", new Object[0]);
        // With no callback registered, the native side gets null instead of popup info.
        if (sIssueClusionInterface != null) {
            Logger.log(TAG, "jniReqIssueClusionPopupInfo sIssueClusionInterface.onReqIssueClusionPopupInfo", new Object[0]);
            return sIssueClusionInterface.requestPopupInfo();
        }
        return null;
    }

    /**
     * 设置用户事件
     * @param event 用户事件
     */
    public static void issueClusionUserEventNotify( int event){
        Logger.log(TAG, "issueClusionUserEventNotify event={?}", new Object[]{event});
        // Events that arrive before a callback is set are logged and then dropped. They are not
        // queued.
        if (sIssueClusionInterface != null) {
            sIssueClusionInterface.onUserEvent(event);
        }
    }

}
