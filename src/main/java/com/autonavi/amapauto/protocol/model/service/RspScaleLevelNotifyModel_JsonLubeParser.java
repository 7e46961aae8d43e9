/*
 * Reads a scale-level notification model from JSON: the five common fields plus an external engine
 * id and map level. Each one falls back to the model's current value when its key is absent.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspScaleLevelNotifyModel_JsonLubeParser implements Serializable {

    public static RspScaleLevelNotifyModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        RspScaleLevelNotifyModel object = new RspScaleLevelNotifyModel();
        object.setClientPackageName(jsonObject.optString("clientPackageName", object.getClientPackageName()));
        object.setPackageName(jsonObject.optString("packageName", object.getPackageName()));
        object.setCallbackId(jsonObject.optInt("callbackId", object.getCallbackId()));
        object.setTimeStamp(jsonObject.optLong("timeStamp", object.getTimeStamp()));
        object.setVar1(jsonObject.optString("var1", object.getVar1()));
        object.setExternalEngineId(jsonObject.optInt("externalEngineId", object.getExternalEngineId()));
        // The level arrives as a double and is narrowed to float, so a value such as 12.3456789 is
        // stored as about 12.345679.
        object.setExternalMapLevel((float) jsonObject.optDouble("externalMapLevel", object.getExternalMapLevel()));

        return object;
    }
}
