/*
 * Builds a ReqFuncConfigLoadingStatusModel from a JSONObject using only the five keys common to
 * these request models, with no type-specific fields. It returns null for null input, and absent
 * keys keep the values the new model starts with.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqFuncConfigLoadingStatusModel_JsonLubeParser implements Serializable {
    public static ReqFuncConfigLoadingStatusModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqFuncConfigLoadingStatusModel reqFuncConfigLoadingStatusModel = new ReqFuncConfigLoadingStatusModel();
        reqFuncConfigLoadingStatusModel.setClientPackageName(jsonObject.optString("clientPackageName", reqFuncConfigLoadingStatusModel.getClientPackageName()));
        reqFuncConfigLoadingStatusModel.setPackageName(jsonObject.optString("packageName", reqFuncConfigLoadingStatusModel.getPackageName()));
        reqFuncConfigLoadingStatusModel.setCallbackId(jsonObject.optInt("callbackId", reqFuncConfigLoadingStatusModel.getCallbackId()));
        // timeStamp is read with optLong, so a value such as 5000000000, beyond int range, is kept
        // whole; a missing key keeps the model's default.
        reqFuncConfigLoadingStatusModel.setTimeStamp(jsonObject.optLong("timeStamp", reqFuncConfigLoadingStatusModel.getTimeStamp()));
        reqFuncConfigLoadingStatusModel.setVar1(jsonObject.optString("var1", reqFuncConfigLoadingStatusModel.getVar1()));
        return reqFuncConfigLoadingStatusModel;
    }
}
