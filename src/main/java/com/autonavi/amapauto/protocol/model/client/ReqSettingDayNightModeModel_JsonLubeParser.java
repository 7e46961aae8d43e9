/*
 * Reads a ReqSettingDayNightModeModel out of a JSONObject, copying the common request fields, var1
 * and dayNightMode. It returns null when the object is null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSettingDayNightModeModel_JsonLubeParser implements Serializable {
    public static ReqSettingDayNightModeModel parse(JSONObject object) {
        if(object == null) {
            return null;
        } else {
            ReqSettingDayNightModeModel model = new ReqSettingDayNightModeModel();
            model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
            model.setPackageName(object.optString("packageName", model.getPackageName()));
            model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
            model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
            model.setVar1(object.optString("var1", model.getVar1()));
            // dayNightMode is taken as any int with no range check. A boolean or a non-numeric
            // string falls back to the model's current value.
            model.setDayNightMode(object.optInt("dayNightMode", model.getDayNightMode()));
            return model;
        }
    }
}
