/*
 * Builds a RspSetNaviFuncModel from a JSONObject, copying only the five shared header keys. Each
 * absent key keeps the value from the model's constructor because the getter supplies the
 * fallback.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspSetNaviFuncModel_JsonLubeParser
implements Serializable {
    public static RspSetNaviFuncModel parse(JSONObject jSONObject) {
        // Null input returns null instead of a default model.
        if (jSONObject == null) {
            return null;
        }
        RspSetNaviFuncModel rspSetNaviFuncModel = new RspSetNaviFuncModel();
        rspSetNaviFuncModel.setClientPackageName(jSONObject.optString("clientPackageName", rspSetNaviFuncModel.getClientPackageName()));
        rspSetNaviFuncModel.setPackageName(jSONObject.optString("packageName", rspSetNaviFuncModel.getPackageName()));
        // callbackId passes through optInt, so "callbackId":"42" also reads as 42.
        rspSetNaviFuncModel.setCallbackId(jSONObject.optInt("callbackId", rspSetNaviFuncModel.getCallbackId()));
        rspSetNaviFuncModel.setTimeStamp(jSONObject.optLong("timeStamp", rspSetNaviFuncModel.getTimeStamp()));
        rspSetNaviFuncModel.setVar1(jSONObject.optString("var1", rspSetNaviFuncModel.getVar1()));
        return rspSetNaviFuncModel;
    }
}
