/*
 * Builds a RspMapDownloadModel from a JSON object holding only the five common fields, and returns
 * null for null input.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspMapDownloadModel_JsonLubeParser implements Serializable {
    public static RspMapDownloadModel parse(JSONObject data) {
        if (null == data) {
            return null;
        }

        RspMapDownloadModel model = new RspMapDownloadModel();

        model.setClientPackageName(data.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(data.optString("packageName", model.getPackageName()));
        model.setCallbackId(data.optInt("callbackId", model.getCallbackId()));
        // optLong keeps the default timeStamp when the key is absent or its value cannot be read
        // as a number.
        model.setTimeStamp(data.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(data.optString("var1", model.getVar1()));
        return model;
    }
}
