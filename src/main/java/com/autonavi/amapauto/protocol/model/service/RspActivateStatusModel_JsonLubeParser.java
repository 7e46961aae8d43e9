/*
 * Builds a RspActivateStatusModel from a JSONObject by reading each of seven keys with an opt
 * call. Each call's fallback is the value a freshly constructed model already holds, so absent
 * keys leave the defaults in place. A null input yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspActivateStatusModel_JsonLubeParser implements Serializable {
    public static RspActivateStatusModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspActivateStatusModel rspActivateStatusModel = new RspActivateStatusModel();
        rspActivateStatusModel.setClientPackageName(jsonObject.optString("clientPackageName", rspActivateStatusModel.getClientPackageName()));
        rspActivateStatusModel.setPackageName(jsonObject.optString("packageName", rspActivateStatusModel.getPackageName()));
        // optInt falls back when callbackId is missing or can't be read as a number. For example,
        // JSON without that key leaves getCallbackId() as the new model returned it.
        rspActivateStatusModel.setCallbackId(jsonObject.optInt("callbackId", rspActivateStatusModel.getCallbackId()));
        rspActivateStatusModel.setTimeStamp(jsonObject.optLong("timeStamp", rspActivateStatusModel.getTimeStamp()));
        rspActivateStatusModel.setVar1(jsonObject.optString("var1", rspActivateStatusModel.getVar1()));
        rspActivateStatusModel.setActivateState(jsonObject.optInt("activateState", rspActivateStatusModel.getActivateState()));
        rspActivateStatusModel.setDeviceId(jsonObject.optString("deviceId", rspActivateStatusModel.getDeviceId()));
        return rspActivateStatusModel;
    }
}
