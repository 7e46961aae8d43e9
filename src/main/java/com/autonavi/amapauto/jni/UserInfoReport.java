package com.autonavi.amapauto.jni;

import androidx.annotation.Keep;

import unnamed.AppHolder;

@Keep
public class UserInfoReport {
    /**
     * Always returns true, whether or not the log feedback succeeded.
     */
    public static boolean feedBackLocationSDKLog() {
        AppHolder.getInstance().getLocationManager().feedBackLog();
        return true;
    }
}
