package com.autonavi.amapauto.jni;

import androidx.annotation.Keep;

import unnamed.JniContext;

@Keep
public class UserInfoReport {
    /**
     * Always returns true, whether or not the log feedback succeeded.
     */
    public static boolean feedBackLocationSDKLog() {
        JniContext.getInstance().getLocationController().feedBackLog();
        return true;
    }
}
