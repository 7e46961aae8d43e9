/*
 * Parses a ReqEndNavigationModel from JSON, reading only the five common request fields with no
 * extra keys.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqEndNavigationModel_JsonLubeParser implements Serializable {
    /**
     * Null input yields null; an empty object yields a model with all its constructed defaults.
     */
    public static ReqEndNavigationModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqEndNavigationModel reqEndNavigationModel = new ReqEndNavigationModel();
        reqEndNavigationModel.setClientPackageName(jsonObject.optString("clientPackageName", reqEndNavigationModel.getClientPackageName()));
        reqEndNavigationModel.setPackageName(jsonObject.optString("packageName", reqEndNavigationModel.getPackageName()));
        // callbackId and timeStamp are read as int and long, and a timeStamp given as a string of
        // digits is parsed too.
        reqEndNavigationModel.setCallbackId(jsonObject.optInt("callbackId", reqEndNavigationModel.getCallbackId()));
        reqEndNavigationModel.setTimeStamp(jsonObject.optLong("timeStamp", reqEndNavigationModel.getTimeStamp()));
        reqEndNavigationModel.setVar1(jsonObject.optString("var1", reqEndNavigationModel.getVar1()));
        return reqEndNavigationModel;
    }
}
