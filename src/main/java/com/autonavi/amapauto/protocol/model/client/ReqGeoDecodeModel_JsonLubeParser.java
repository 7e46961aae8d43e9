/*
 * Builds a ReqGeoDecodeModel from a JSONObject: the five common request keys, then the two doubles
 * geolatRequst and geolonRequst. Every opt call uses the fresh model's value as its fallback, so
 * absent keys keep the constructor defaults, and null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGeoDecodeModel_JsonLubeParser implements Serializable {
    public static ReqGeoDecodeModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqGeoDecodeModel reqGeoDecodeModel = new ReqGeoDecodeModel();
        reqGeoDecodeModel.setClientPackageName(jsonObject.optString("clientPackageName", reqGeoDecodeModel.getClientPackageName()));
        reqGeoDecodeModel.setPackageName(jsonObject.optString("packageName", reqGeoDecodeModel.getPackageName()));
        reqGeoDecodeModel.setCallbackId(jsonObject.optInt("callbackId", reqGeoDecodeModel.getCallbackId()));
        reqGeoDecodeModel.setTimeStamp(jsonObject.optLong("timeStamp", reqGeoDecodeModel.getTimeStamp()));
        reqGeoDecodeModel.setVar1(jsonObject.optString("var1", reqGeoDecodeModel.getVar1()));
        // optDouble accepts a number or a numeric string, so "geolatRequst": "39.9" gives 39.9; a
        // missing or unparsable value falls back to the default.
        reqGeoDecodeModel.setGeolatRequst(jsonObject.optDouble("geolatRequst", reqGeoDecodeModel.getGeolatRequst()));
        reqGeoDecodeModel.setGeolonRequst(jsonObject.optDouble("geolonRequst", reqGeoDecodeModel.getGeolonRequst()));
        return reqGeoDecodeModel;
    }
}
