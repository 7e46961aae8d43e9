/*
 * Parses a JSONObject into a ReqCommutingStatusModel using only the five request keys shared with
 * the other request models, each falling back to the value the new model already holds.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqCommutingStatusModel_JsonLubeParser implements Serializable {
    public static ReqCommutingStatusModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ReqCommutingStatusModel reqCommutingStatusModel = new ReqCommutingStatusModel();
        reqCommutingStatusModel.setClientPackageName(json.optString("clientPackageName", reqCommutingStatusModel.getClientPackageName()));
        reqCommutingStatusModel.setPackageName(json.optString("packageName", reqCommutingStatusModel.getPackageName()));
        reqCommutingStatusModel.setCallbackId(json.optInt("callbackId", reqCommutingStatusModel.getCallbackId()));
        // timeStamp goes through optLong, so values past the int range survive; a missing key
        // keeps the default.
        reqCommutingStatusModel.setTimeStamp(json.optLong("timeStamp", reqCommutingStatusModel.getTimeStamp()));
        reqCommutingStatusModel.setVar1(json.optString("var1", reqCommutingStatusModel.getVar1()));
        return reqCommutingStatusModel;
    }
}
