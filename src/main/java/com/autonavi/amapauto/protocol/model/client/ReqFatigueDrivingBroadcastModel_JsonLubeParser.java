/*
 * Builds a ReqFatigueDrivingBroadcastModel from a JSONObject by reading the five common request
 * keys plus actionType. Each opt call uses the fresh model's getter as its fallback, so a partial
 * object still yields a model, with missing fields left at their constructor defaults.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqFatigueDrivingBroadcastModel_JsonLubeParser implements Serializable {
    public static ReqFatigueDrivingBroadcastModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqFatigueDrivingBroadcastModel reqFatigueDrivingBroadcastModel = new ReqFatigueDrivingBroadcastModel();
        reqFatigueDrivingBroadcastModel.setClientPackageName(jsonObject.optString("clientPackageName", reqFatigueDrivingBroadcastModel.getClientPackageName()));
        reqFatigueDrivingBroadcastModel.setPackageName(jsonObject.optString("packageName", reqFatigueDrivingBroadcastModel.getPackageName()));
        reqFatigueDrivingBroadcastModel.setCallbackId(jsonObject.optInt("callbackId", reqFatigueDrivingBroadcastModel.getCallbackId()));
        reqFatigueDrivingBroadcastModel.setTimeStamp(jsonObject.optLong("timeStamp", reqFatigueDrivingBroadcastModel.getTimeStamp()));
        reqFatigueDrivingBroadcastModel.setVar1(jsonObject.optString("var1", reqFatigueDrivingBroadcastModel.getVar1()));
        // actionType is read with optInt, so "actionType": "3" and 3.9 both give 3, while a
        // missing key keeps the default.
        reqFatigueDrivingBroadcastModel.setActionType(jsonObject.optInt("actionType", reqFatigueDrivingBroadcastModel.getActionType()));
        return reqFatigueDrivingBroadcastModel;
    }
}
