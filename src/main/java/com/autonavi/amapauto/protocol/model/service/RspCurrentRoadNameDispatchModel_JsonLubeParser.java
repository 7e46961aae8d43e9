/*
 * Builds a RspCurrentRoadNameDispatchModel from a JSONObject: the five common keys and curRoadName
 * are each copied with the fresh model's getter as fallback, so absent keys keep initial values,
 * and a null input yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspCurrentRoadNameDispatchModel_JsonLubeParser implements Serializable {
    public static RspCurrentRoadNameDispatchModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspCurrentRoadNameDispatchModel rspCurrentRoadNameDispatchModel = new RspCurrentRoadNameDispatchModel();
        rspCurrentRoadNameDispatchModel.setClientPackageName(jsonObject.optString("clientPackageName", rspCurrentRoadNameDispatchModel.getClientPackageName()));
        rspCurrentRoadNameDispatchModel.setPackageName(jsonObject.optString("packageName", rspCurrentRoadNameDispatchModel.getPackageName()));
        rspCurrentRoadNameDispatchModel.setCallbackId(jsonObject.optInt("callbackId", rspCurrentRoadNameDispatchModel.getCallbackId()));
        rspCurrentRoadNameDispatchModel.setTimeStamp(jsonObject.optLong("timeStamp", rspCurrentRoadNameDispatchModel.getTimeStamp()));
        rspCurrentRoadNameDispatchModel.setVar1(jsonObject.optString("var1", rspCurrentRoadNameDispatchModel.getVar1()));
        // optString converts a non-string value to text, so a numeric curRoadName such as 12 is
        // stored as "12" rather than falling back.
        rspCurrentRoadNameDispatchModel.setCurRoadName(jsonObject.optString("curRoadName", rspCurrentRoadNameDispatchModel.getCurRoadName()));
        return rspCurrentRoadNameDispatchModel;
    }
}
