/*
 * Writes a RspActivateStatusModel out as a JSONObject under the same seven keys its parser reads,
 * and returns null for a null model. Null-valued fields are dropped by org.json rather than
 * stored, so the parser then falls back to its defaults for them.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspActivateStatusModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspActivateStatusModel rspActivateStatusModel) throws JSONException {
        if (rspActivateStatusModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspActivateStatusModel.getPackageName());
        jsonObject.put("clientPackageName", rspActivateStatusModel.getClientPackageName());
        jsonObject.put("callbackId", rspActivateStatusModel.getCallbackId());
        jsonObject.put("timeStamp", rspActivateStatusModel.getTimeStamp());
        jsonObject.put("var1", rspActivateStatusModel.getVar1());
        // activateState is read from an int getter, so it is always written, even when zero.
        jsonObject.put("activateState", rspActivateStatusModel.getActivateState());
        jsonObject.put("deviceId", rspActivateStatusModel.getDeviceId());
        return jsonObject;
    }
}
