/*
 * Builds a ReqExitAutoModel from a JSONObject, copying five named keys into the model through its
 * setters. Each read falls back to the value the freshly constructed model already holds, so
 * absent keys leave the constructor defaults in place and null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqExitAutoModel_JsonLubeParser implements Serializable {
    public static ReqExitAutoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqExitAutoModel reqExitAutoModel = new ReqExitAutoModel();
        reqExitAutoModel.setClientPackageName(jsonObject.optString("clientPackageName", reqExitAutoModel.getClientPackageName()));
        reqExitAutoModel.setPackageName(jsonObject.optString("packageName", reqExitAutoModel.getPackageName()));
        // optInt coerces numeric forms, so "callbackId": "42" gives 42 and 7.9 gives 7.
        reqExitAutoModel.setCallbackId(jsonObject.optInt("callbackId", reqExitAutoModel.getCallbackId()));
        reqExitAutoModel.setTimeStamp(jsonObject.optLong("timeStamp", reqExitAutoModel.getTimeStamp()));
        reqExitAutoModel.setVar1(jsonObject.optString("var1", reqExitAutoModel.getVar1()));
        return reqExitAutoModel;
    }
}
