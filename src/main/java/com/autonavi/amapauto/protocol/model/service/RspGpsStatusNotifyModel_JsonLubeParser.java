/*
 * Builds a RspGpsStatusNotifyModel from a JSON object and returns null for null input. Each key
 * falls back to the value the new model already holds, so absent keys keep their constructor
 * defaults.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGpsStatusNotifyModel_JsonLubeParser implements Serializable {
    public static RspGpsStatusNotifyModel parse(JSONObject data) {
        if (null == data) {
            return null;
        }

        RspGpsStatusNotifyModel model = new RspGpsStatusNotifyModel();

        model.setClientPackageName(data.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(data.optString("packageName", model.getPackageName()));
        model.setCallbackId(data.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(data.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(data.optString("var1", model.getVar1()));
        // optInt also accepts a numeric string here, and any other value leaves the default
        // geolocation.
        model.setGeolocation(data.optInt("geolocation", model.getGeolocation()));
        return model;
    }
}
