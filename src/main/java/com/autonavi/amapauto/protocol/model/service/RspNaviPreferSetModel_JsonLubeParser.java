/*
 * Builds a RspNaviPreferSetModel from a JSONObject using the five common fields; each opt call
 * falls back to the value the new model already holds, so missing keys keep its defaults, and a
 * null input returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspNaviPreferSetModel_JsonLubeParser implements Serializable {
    public static RspNaviPreferSetModel parse(JSONObject object) {
        if (object == null) return null;
        RspNaviPreferSetModel model = new RspNaviPreferSetModel();
        model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        return model;
    }
}
