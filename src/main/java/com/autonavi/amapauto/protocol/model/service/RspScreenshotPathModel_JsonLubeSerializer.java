/*
 * Serializes a screenshot-path response model into a JSON object holding the common fields plus
 * "screenshotPath". A null model returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspScreenshotPathModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspScreenshotPathModel object) throws JSONException {
        if (object == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", object.getPackageName());
        jsonObject.put("clientPackageName", object.getClientPackageName());
        jsonObject.put("callbackId", object.getCallbackId());
        jsonObject.put("timeStamp", object.getTimeStamp());
        jsonObject.put("var1", object.getVar1());
        // If the path is null, org.json's put removes the key instead of storing null, and the
        // parser then keeps its default for that field.
        jsonObject.put("screenshotPath", object.getScreenshotPath());

        return jsonObject;
    }
}
