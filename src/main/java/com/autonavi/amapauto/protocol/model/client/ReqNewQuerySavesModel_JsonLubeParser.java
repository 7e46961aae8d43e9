/*
 * Builds a ReqNewQuerySavesModel from a JSONObject, reading five common request keys plus maxCount
 * and requestType. Each key is read with its opt method, so an absent key leaves the value the new
 * model was constructed with.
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
public final class ReqNewQuerySavesModel_JsonLubeParser implements Serializable {
    public static ReqNewQuerySavesModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        }
        ReqNewQuerySavesModel model = new ReqNewQuerySavesModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        // A value given as a string, such as "20", is coerced to 20, and anything non-numeric
        // keeps the current default.
        model.setMaxCount(jsonObject.optInt("maxCount", model.getMaxCount()));
        model.setRequestType(jsonObject.optInt("requestType", model.getRequestType()));
        return model;
    }
}
