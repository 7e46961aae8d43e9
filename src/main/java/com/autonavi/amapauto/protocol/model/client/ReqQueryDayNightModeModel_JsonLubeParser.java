/*
 * Builds a ReqQueryDayNightModeModel from a JSONObject using only the five shared request keys,
 * and absent keys leave the values the new model was constructed with.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * <p>
 * Description: ClazzJSONLubeParser <br>
 * </p>
 *
 */
public final class ReqQueryDayNightModeModel_JsonLubeParser implements Serializable {
    public static ReqQueryDayNightModeModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            // A null object returns null, not a model of defaults.
            return null;
        }
        ReqQueryDayNightModeModel model = new ReqQueryDayNightModeModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        // A callbackId that is missing or cannot be read as a number keeps the model's default.
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        return model;
    }
}
