/*
 * Writes a CameraStatusNotifyModel to a new JSONObject using the keys its parser reads, so the
 * parser can read the output back.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CameraStatusNotifyModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(CameraStatusNotifyModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Key order here differs from the parser's read order, which is harmless because values
        // are looked up by name.
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
        jsonObject.put("cameraState", model.getCameraState());
        return jsonObject;
    }
}
