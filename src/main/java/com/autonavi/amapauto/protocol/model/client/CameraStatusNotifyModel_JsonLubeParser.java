/*
 * Parses a CameraStatusNotifyModel from a JSONObject, copying the shared base keys and cameraState
 * into a new model; a null input gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class CameraStatusNotifyModel_JsonLubeParser implements Serializable {
    public static CameraStatusNotifyModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        CameraStatusNotifyModel model = new CameraStatusNotifyModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        // optInt falls back to the current cameraState when the key is absent or its value can't
        // be read as a number, so a missing or malformed value never throws.
        model.setCameraState(jsonObject.optInt("cameraState", model.getCameraState()));
        return model;
    }
}
