/*
 * Builds a RspControlTouchBeepModel from a JSONObject by copying six keys into matching setters,
 * using the same key names the paired serializer writes.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspControlTouchBeepModel_JsonLubeParser implements Serializable {
    public static RspControlTouchBeepModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // A fresh model supplies each fallback through its getters, so a missing or unconvertible
        // key keeps the model's initial value instead of failing.
        RspControlTouchBeepModel rspControlTouchBeepModel = new RspControlTouchBeepModel();
        rspControlTouchBeepModel.setClientPackageName(jsonObject.optString("clientPackageName", rspControlTouchBeepModel.getClientPackageName()));
        rspControlTouchBeepModel.setPackageName(jsonObject.optString("packageName", rspControlTouchBeepModel.getPackageName()));
        rspControlTouchBeepModel.setCallbackId(jsonObject.optInt("callbackId", rspControlTouchBeepModel.getCallbackId()));
        rspControlTouchBeepModel.setTimeStamp(jsonObject.optLong("timeStamp", rspControlTouchBeepModel.getTimeStamp()));
        rspControlTouchBeepModel.setVar1(jsonObject.optString("var1", rspControlTouchBeepModel.getVar1()));
        // optBoolean also accepts the strings "true" and "false", ignoring case.
        rspControlTouchBeepModel.setTouchBeepResult(jsonObject.optBoolean("touchBeepResult", rspControlTouchBeepModel.getTouchBeepResult()));
        return rspControlTouchBeepModel;
    }
}
