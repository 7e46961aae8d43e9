/*
 * Builds a screenshot-path response model from JSON. It reads the five common fields and the
 * screenshot path with optX calls whose fallbacks are the freshly constructed model's own values.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspScreenshotPathModel_JsonLubeParser implements Serializable {

    public static RspScreenshotPathModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        RspScreenshotPathModel object = new RspScreenshotPathModel();
        object.setClientPackageName(jsonObject.optString("clientPackageName", object.getClientPackageName()));
        object.setPackageName(jsonObject.optString("packageName", object.getPackageName()));
        // optInt also accepts numeric strings, so "7" becomes 7, while a non-numeric value keeps
        // the default callback id.
        object.setCallbackId(jsonObject.optInt("callbackId", object.getCallbackId()));
        object.setTimeStamp(jsonObject.optLong("timeStamp", object.getTimeStamp()));
        object.setVar1(jsonObject.optString("var1", object.getVar1()));
        object.setScreenshotPath(jsonObject.optString("screenshotPath", object.getScreenshotPath()));

        return object;
    }
}
