package com.autonavi.amapauto.jni;

import androidx.annotation.Keep;

import unnamed.JniContext;
import unnamed.LocationManagerWrapper;

@Keep
public class UserInfoReport {
    /**
     * Always returns true, whether or not the log feedback succeeded; before location has started
     * there is nothing to log.
     */
    public static boolean feedBackLocationSDKLog() {
        LocationManagerWrapper controller = JniContext.getInstance().getLocationController();
        if (controller != null) {
            controller.feedBackLog();
        }
        return true;
    }
}
