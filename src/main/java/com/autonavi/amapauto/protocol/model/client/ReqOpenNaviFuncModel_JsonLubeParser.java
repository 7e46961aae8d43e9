/*
 * Builds a ReqOpenNaviFuncModel from a JSONObject, taking the five shared request keys plus
 * requestFunc and requestType. Each opt call falls back to the getter's value on the fresh model,
 * so an empty object yields a model holding only its constructed defaults.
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
public final class ReqOpenNaviFuncModel_JsonLubeParser implements Serializable {
    public static ReqOpenNaviFuncModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        }
        ReqOpenNaviFuncModel model = new ReqOpenNaviFuncModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        // For example, {"requestFunc":"3"} sets 3, while {"requestFunc":"x"} keeps the default.
        model.setRequestFunc(jsonObject.optInt("requestFunc", model.getRequestFunc()));
        model.setRequestType(jsonObject.optInt("requestType", model.getRequestType()));
        return model;
    }
}
