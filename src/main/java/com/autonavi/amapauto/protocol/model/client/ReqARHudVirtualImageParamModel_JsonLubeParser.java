/*
 * Builds a ReqARHudVirtualImageParamModel from a JSONObject. After the five common request fields,
 * it reads eyeX/Y/Z, fovH, fovW, heading, pitch, roll and vid as doubles, and pixelH and pixelW as
 * ints. Each read falls back to the new model's current value, so absent or unconvertible keys
 * keep the model's defaults.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqARHudVirtualImageParamModel_JsonLubeParser implements Serializable {

    public static ReqARHudVirtualImageParamModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }

        // The model must exist before the reads, because its getters provide the fallback values.
        ReqARHudVirtualImageParamModel model = new ReqARHudVirtualImageParamModel();

        model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(json.optString("packageName", model.getPackageName()));
        model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(json.optString("var1", model.getVar1()));
        model.setEyeX(json.optDouble("eyeX", model.getEyeX()));
        model.setEyeY(json.optDouble("eyeY", model.getEyeY()));
        model.setEyeZ(json.optDouble("eyeZ", model.getEyeZ()));
        model.setFovH(json.optDouble("fovH", model.getFovH()));
        model.setFovW(json.optDouble("fovW", model.getFovW()));
        model.setHeading(json.optDouble("heading", model.getHeading()));
        model.setPitch(json.optDouble("pitch", model.getPitch()));
        // optInt truncates a double such as 720.9 to 720 and keeps the fallback for non-numeric
        // text.
        model.setPixelH(json.optInt("pixelH", model.getPixelH()));
        model.setPixelW(json.optInt("pixelW", model.getPixelW()));
        model.setRoll(json.optDouble("roll", model.getRoll()));
        model.setVid(json.optDouble("vid", model.getVid()));
        return model;
    }
}
