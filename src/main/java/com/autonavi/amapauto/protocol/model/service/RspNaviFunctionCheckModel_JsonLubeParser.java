/*
 * Builds a RspNaviFunctionCheckModel from a JSONObject by reading seven keys, each through an opt
 * getter whose fallback is the new model's current value, so any key absent from the JSON leaves
 * that field at the model's own default.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspNaviFunctionCheckModel_JsonLubeParser implements Serializable {
    public static RspNaviFunctionCheckModel parse(JSONObject object) {
        // A null input yields null rather than an empty model.
        if (object == null) return null;
        RspNaviFunctionCheckModel model = new RspNaviFunctionCheckModel();
        model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        model.setMapFeatures(object.optInt("mapFeatures", model.getMapFeatures()));
        model.setRequestType(object.optInt("requestType", model.getRequestType()));
        return model;
    }
}
