/*
 * Parses a traffic-restriction query response: header fields, var1 and trafficRestrictInfoResult,
 * which is read as a string. A missing key keeps the default a new model holds, and null input
 * returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspTrafficRestrictQueryModel_JsonLubeParser implements Serializable {
    public static RspTrafficRestrictQueryModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RspTrafficRestrictQueryModel model = new RspTrafficRestrictQueryModel();
        model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        // optString turns a non-string value into its text, so a nested object or array here
        // arrives as its JSON text rather than as the default.
        model.setTrafficRestrictInfoResult(object.optString("trafficRestrictInfoResult", model.getTrafficRestrictInfoResult()));
        return model;
    }
}
