/*
 * Builds a ReqExternalScreenActionModel from a JSONObject: the five request keys shared with the
 * other client models, then four external screen integers. Every read passes the fresh model's
 * current value as the fallback, so a missing or unconvertible key keeps the constructor default
 * instead of throwing, and unknown keys are ignored. Null input returns null, so callers must
 * check the result.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqExternalScreenActionModel_JsonLubeParser implements Serializable {
    public static ReqExternalScreenActionModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqExternalScreenActionModel reqExternalScreenActionModel = new ReqExternalScreenActionModel();
        reqExternalScreenActionModel.setClientPackageName(jsonObject.optString("clientPackageName", reqExternalScreenActionModel.getClientPackageName()));
        reqExternalScreenActionModel.setPackageName(jsonObject.optString("packageName", reqExternalScreenActionModel.getPackageName()));
        reqExternalScreenActionModel.setCallbackId(jsonObject.optInt("callbackId", reqExternalScreenActionModel.getCallbackId()));
        reqExternalScreenActionModel.setTimeStamp(jsonObject.optLong("timeStamp", reqExternalScreenActionModel.getTimeStamp()));
        reqExternalScreenActionModel.setVar1(jsonObject.optString("var1", reqExternalScreenActionModel.getVar1()));
        // The four external fields go through optInt, so a value such as 2.6 is truncated to 2 and
        // a non-numeric string falls back to the default.
        reqExternalScreenActionModel.setExternalEngineId(jsonObject.optInt("externalEngineId", reqExternalScreenActionModel.getExternalEngineId()));
        reqExternalScreenActionModel.setExternalMapLevel(jsonObject.optInt("externalMapLevel", reqExternalScreenActionModel.getExternalMapLevel()));
        reqExternalScreenActionModel.setExternalMapMode(jsonObject.optInt("externalMapMode", reqExternalScreenActionModel.getExternalMapMode()));
        reqExternalScreenActionModel.setExternalMapPosition(jsonObject.optInt("externalMapPosition", reqExternalScreenActionModel.getExternalMapPosition()));
        return reqExternalScreenActionModel;
    }
}
