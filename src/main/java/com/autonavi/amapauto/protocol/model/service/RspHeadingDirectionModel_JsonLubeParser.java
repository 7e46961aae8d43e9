/*
 * Builds a RspHeadingDirectionModel from a JSON object and returns null for null input.
 * locationInfo arrives as a plain string and is stored unparsed, and every absent key keeps the
 * model's constructor default.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspHeadingDirectionModel_JsonLubeParser implements Serializable {
    public static RspHeadingDirectionModel parse(JSONObject data) {
        if (null == data) {
            return null;
        }

        RspHeadingDirectionModel model = new RspHeadingDirectionModel();

        model.setClientPackageName(data.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(data.optString("packageName", model.getPackageName()));
        model.setCallbackId(data.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(data.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(data.optString("var1", model.getVar1()));
        // optString turns a non-string value, such as a nested object, into its text form instead
        // of rejecting it.
        model.setLocationInfo(data.optString("locationInfo", model.getLocationInfo()));
        return model;
    }
}
