/*
 * Builds an RspCommutingStatusModel from JSON using the common header keys and the boolean
 * commutingStatus. Each read falls back to the new model's current value.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspCommutingStatusModel_JsonLubeParser implements Serializable {
    public static RspCommutingStatusModel parse(JSONObject object) {
        // Null input gives null, so callers must check the result.
        if (object == null) {
            return null;
        }
        RspCommutingStatusModel model = new RspCommutingStatusModel();
        String str = "clientPackageName";
        model.setClientPackageName(object.optString(str, model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        // optBoolean accepts true and false, and also the strings "true" and "false" in any case.
        // Other values, such as 1, keep the default.
        model.setCommutingStatus(object.optBoolean("commutingStatus", model.getCommutingStatus()));
        return model;
    }
}
