/*
 * Writes a ReqARHudVirtualImageParamModel into a new JSONObject under the keys its parser reads.
 * The five common request fields come first, then the eye, view and pixel values. A null model
 * returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqARHudVirtualImageParamModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqARHudVirtualImageParamModel model) throws JSONException {
        if (model == null) {
            return null;
        }

        JSONObject json = new JSONObject();

        json.put("packageName", model.getPackageName());
        json.put("clientPackageName", model.getClientPackageName());
        json.put("callbackId", model.getCallbackId());
        json.put("timeStamp", model.getTimeStamp());
        json.put("var1", model.getVar1());
        json.put("eyeX", model.getEyeX());
        json.put("eyeY", model.getEyeY());
        json.put("eyeZ", model.getEyeZ());
        json.put("fovH", model.getFovH());
        json.put("fovW", model.getFovW());
        json.put("heading", model.getHeading());
        json.put("pitch", model.getPitch());
        // pixelH and pixelW go through the int overload. The other values use the double overload,
        // which throws JSONException on NaN or infinity.
        json.put("pixelH", model.getPixelH());
        json.put("pixelW", model.getPixelW());
        json.put("roll", model.getRoll());
        json.put("vid", model.getVid());
        return json;
    }
}
