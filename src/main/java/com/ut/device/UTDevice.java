/*
 * Static entry points that pass utdid lookups and the extend factor straight to UtdidManager and
 * ExtendFactorManager. The deprecated aid methods do nothing: getAid always returns an empty
 * string and getAidAsync never calls its callback.
 */
package com.ut.device;

import android.content.Context;

import unnamed.ExtendFactorManager;
import unnamed.UtdidManager;

public class UTDevice {
    @Deprecated
    public static String getAid(String appName, String token, Context context) {
        return "";
    }

    @Deprecated
    public static void getAidAsync(String appName, String token, Context context, AidCallback aidcallback) {
    }

    public static String getUtdid(Context context) {
        return UtdidManager.getUtdid(context);
    }

    @Deprecated
    public static String getUtdidForUpdate(Context context) {
        return UtdidManager.getUtdidForUpdate(context);
    }

    public static void setExtendFactor(String s) {
        ExtendFactorManager.setExtendFactor(s);
    }
}
