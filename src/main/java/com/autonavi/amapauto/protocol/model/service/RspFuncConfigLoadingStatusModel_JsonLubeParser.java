/*
 * Builds a RspFuncConfigLoadingStatusModel from a JSONObject, copying the five common keys and the
 * integer state through setters. Each opt call receives the fresh model's current getter value as
 * fallback, so absent keys keep initial values; a null input yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspFuncConfigLoadingStatusModel_JsonLubeParser implements Serializable {
    public static RspFuncConfigLoadingStatusModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspFuncConfigLoadingStatusModel rspFuncConfigLoadingStatusModel = new RspFuncConfigLoadingStatusModel();
        rspFuncConfigLoadingStatusModel.setClientPackageName(jsonObject.optString("clientPackageName", rspFuncConfigLoadingStatusModel.getClientPackageName()));
        rspFuncConfigLoadingStatusModel.setPackageName(jsonObject.optString("packageName", rspFuncConfigLoadingStatusModel.getPackageName()));
        rspFuncConfigLoadingStatusModel.setCallbackId(jsonObject.optInt("callbackId", rspFuncConfigLoadingStatusModel.getCallbackId()));
        rspFuncConfigLoadingStatusModel.setTimeStamp(jsonObject.optLong("timeStamp", rspFuncConfigLoadingStatusModel.getTimeStamp()));
        rspFuncConfigLoadingStatusModel.setVar1(jsonObject.optString("var1", rspFuncConfigLoadingStatusModel.getVar1()));
        // A state sent as a numeric string such as "1" still parses, while a non-numeric value
        // keeps the model's initial state.
        rspFuncConfigLoadingStatusModel.setState(jsonObject.optInt("state", rspFuncConfigLoadingStatusModel.getState()));
        return rspFuncConfigLoadingStatusModel;
    }
}
