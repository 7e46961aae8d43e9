/*
 * Builds a ReqARHudRenderRangeModel from a JSONObject. It reads the five common request fields,
 * then twelve doubles giving x, y and z for the four points keyed lb, lt, rb and rt. Every read
 * falls back to the fresh model's current value, so a partial JSON object overrides only the keys
 * it carries and leaves the rest at the model's defaults.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqARHudRenderRangeModel_JsonLubeParser implements Serializable {

    public static ReqARHudRenderRangeModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }

        // The model is created first because its getters supply the fallback for every read below.
        ReqARHudRenderRangeModel model = new ReqARHudRenderRangeModel();

        model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(json.optString("packageName", model.getPackageName()));
        model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(json.optString("var1", model.getVar1()));
        // optDouble also accepts integers and numeric strings: 2 becomes 2.0 and "1.5" becomes
        // 1.5. A non-numeric value such as "abc" keeps the fallback.
        model.setLbX(json.optDouble("lbX", model.getLbX()));
        model.setLbY(json.optDouble("lbY", model.getLbY()));
        model.setLbZ(json.optDouble("lbZ", model.getLbZ()));
        model.setLtX(json.optDouble("ltX", model.getLtX()));
        model.setLtY(json.optDouble("ltY", model.getLtY()));
        model.setLtZ(json.optDouble("ltZ", model.getLtZ()));
        model.setRbX(json.optDouble("rbX", model.getRbX()));
        model.setRbY(json.optDouble("rbY", model.getRbY()));
        model.setRbZ(json.optDouble("rbZ", model.getRbZ()));
        model.setRtX(json.optDouble("rtX", model.getRtX()));
        model.setRtY(json.optDouble("rtY", model.getRtY()));
        model.setRtZ(json.optDouble("rtZ", model.getRtZ()));
        return model;
    }
}
