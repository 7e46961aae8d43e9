/*
 * Builds a ReportNaviModel from a JSONObject by reading each key with an opt accessor. The
 * fallback for each read is the new model's own current value, so a key that is absent or can't be
 * converted leaves the model's default in place.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReportNaviModel_JsonLubeParser implements Serializable {

    public static ReportNaviModel parse(JSONObject json) {
        // A null input gives null, not a model filled with defaults.
        if (json == null) {
            return null;
        }

        ReportNaviModel model = new ReportNaviModel();

        model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(json.optString("packageName", model.getPackageName()));
        // optInt coerces numbers and numeric strings: "7" and 7.9 both become 7.
        model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(json.optString("var1", model.getVar1()));
        model.setNaviBroadcastType(json.optInt("naviBroadcastType", model.getNaviBroadcastType()));
        return model;
    }
}
