/*
 * Builds an RspCarRestrictionsInfoModel from JSON using the five common header keys plus the
 * integer carRestrictionsState. Each read defaults to the value the new model already holds.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspCarRestrictionsInfoModel_JsonLubeParser implements Serializable {
    public static RspCarRestrictionsInfoModel parse(JSONObject object) {
        // Null JSON gives null, so callers must check before using the model.
        if (object == null) {
            return null;
        }
        RspCarRestrictionsInfoModel model = new RspCarRestrictionsInfoModel();
        String str = "clientPackageName";
        model.setClientPackageName(object.optString(str, model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        // optInt coerces numbers and numeric strings, so 2.9 becomes 2 and "1" becomes 1; any
        // other value keeps the model default.
        model.setCarRestrictionsState(object.optInt("carRestrictionsState", model.getCarRestrictionsState()));
        return model;
    }
}
