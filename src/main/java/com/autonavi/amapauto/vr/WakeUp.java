package com.autonavi.amapauto.vr;

import unnamed.JniContext;
import unnamed.Logger;

/**
 * 语音唤醒相关
 *
 */
public class WakeUp {

    public static final String TAG = "WakeUp";
    /**
     * Stays -1 until startWakeUp is first called.
     */
    public static int sType = -1;

    /**
     * 开启语音唤醒
     * @see #wakeUpResult(int, int)
     *
     * @param type 请求类型
     * @param obj 语音识别关键字
     */
    @SuppressWarnings("unused")
    public static void startWakeUp(Object obj, int type) {
        Logger.log(TAG, "startWakeUp type ={?}", type);

        // The type is stored before the null check, so even a request with no keywords changes the
        // type that wakeUpResult(int) reuses.
        sType = type;
        // Throws ClassCastException if obj is not a KeyWords.
        KeyWords ky = (KeyWords) obj;
        if (ky == null) {
            Logger.log(TAG, "startWakeUp ky == null");
            return;
        }

        JniContext.getInstance().getVoiceCallback().setKeyWords(ky.keywords, false);
    }

    /**
     * 通知SDK收到语音识别结果,使用上次的请求类型
     * @see #startWakeUp(Object, int)
     *
     * @param value 识别结果
     */
    public static void wakeUpResult(int value) {
        wakeUpResult(sType, value);
    }

    /**
     * 通知SDK收到语音识别结果
     *
     * @param type 请求类型
     * @param value 识别结果
     */
    @SuppressWarnings("WeakerAccess")
    static public native void wakeUpResult(int type, int value);
}
