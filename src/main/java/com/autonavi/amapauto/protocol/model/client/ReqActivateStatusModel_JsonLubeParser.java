/*
 * Builds a ReqActivateStatusModel from a JSONObject using only the five common request fields:
 * clientPackageName, packageName, callbackId, timeStamp and var1. Each field falls back to the new
 * model's current value, and a null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqActivateStatusModel_JsonLubeParser implements Serializable {

    public static ReqActivateStatusModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }

        ReqActivateStatusModel model = new ReqActivateStatusModel();

        model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(json.optString("packageName", model.getPackageName()));
        model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
        // timeStamp is read with optLong, so values beyond int range survive; 5000000000 stays
        // intact here, although it would not fit the optInt used for callbackId.
        model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(json.optString("var1", model.getVar1()));
        return model;
    }
}
