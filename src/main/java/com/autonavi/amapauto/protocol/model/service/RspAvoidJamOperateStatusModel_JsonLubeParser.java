/*
 * Builds a RspAvoidJamOperateStatusModel from a JSONObject by setting the shared header keys and
 * one boolean flag on a fresh model. Every read falls back to the model's current value.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspAvoidJamOperateStatusModel_JsonLubeParser implements Serializable {
    public static RspAvoidJamOperateStatusModel parse(JSONObject jsonObject) {
        // Null input returns null.
        if (jsonObject == null) {
            return null;
        }
        RspAvoidJamOperateStatusModel rspAvoidJamOperateStatusModel = new RspAvoidJamOperateStatusModel();

        // An absent key keeps the constructor default, because the getter is the fallback.
        rspAvoidJamOperateStatusModel.setClientPackageName(jsonObject.optString("clientPackageName", rspAvoidJamOperateStatusModel.getClientPackageName()));

        rspAvoidJamOperateStatusModel.setPackageName(jsonObject.optString("packageName", rspAvoidJamOperateStatusModel.getPackageName()));

        rspAvoidJamOperateStatusModel.setCallbackId(jsonObject.optInt("callbackId", rspAvoidJamOperateStatusModel.getCallbackId()));

        rspAvoidJamOperateStatusModel.setTimeStamp(jsonObject.optLong("timeStamp", rspAvoidJamOperateStatusModel.getTimeStamp()));

        rspAvoidJamOperateStatusModel.setVar1(jsonObject.optString("var1", rspAvoidJamOperateStatusModel.getVar1()));

        String strKey = "";

        strKey = "avoidTrafficJamControl";
        // optBoolean accepts true or false, or the strings "true" and "false" in any case; other
        // values, such as 1, keep the current value.
        rspAvoidJamOperateStatusModel.setAvoidTrafficJamControl(jsonObject.optBoolean(strKey, rspAvoidJamOperateStatusModel.getAvoidTrafficJamControl()));


        return rspAvoidJamOperateStatusModel;
    }

}
