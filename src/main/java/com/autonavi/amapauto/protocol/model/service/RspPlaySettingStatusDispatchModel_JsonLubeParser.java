/*
 * Builds a RspPlaySettingStatusDispatchModel from a JSONObject, filling the common header fields
 * and then five boolean setting results. Each read uses the model's current value as its fallback,
 * so absent keys keep the constructor defaults.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspPlaySettingStatusDispatchModel_JsonLubeParser implements Serializable {

    public static RspPlaySettingStatusDispatchModel parse(JSONObject jsonObject) {
        // A null object yields null instead of a default model.
        if (null == jsonObject) {
            return null;
        }
        RspPlaySettingStatusDispatchModel out = new RspPlaySettingStatusDispatchModel();
        out.setClientPackageName(jsonObject.optString("clientPackageName", out.getClientPackageName()));
        out.setPackageName(jsonObject.optString("packageName", out.getPackageName()));
        out.setCallbackId(jsonObject.optInt("callbackId", out.getCallbackId()));
        out.setTimeStamp(jsonObject.optLong("timeStamp", out.getTimeStamp()));
        out.setVar1(jsonObject.optString("var1", out.getVar1()));
        // A JSON boolean, or the text "true" or "false", is read as that value. A missing key
        // keeps the current field value instead of turning into false.
        out.setSettingResultDog(jsonObject.optBoolean("settingResultDog", out.getSettingResultDog()));
        out.setSettingResultCrossArea(jsonObject.optBoolean("settingResultCrossArea", out.getSettingResultCrossArea()));
        out.setSettingResultBackgroundDog(jsonObject.optBoolean("settingResultBackgroundDog", out.getSettingResultBackgroundDog()));
        out.setSettingResultRoad(jsonObject.optBoolean("settingResultRoad", out.getSettingResultRoad()));
        out.setSettingResultWarn(jsonObject.optBoolean("settingResultWarn", out.getSettingResultWarn()));
        return out;
    }
}
