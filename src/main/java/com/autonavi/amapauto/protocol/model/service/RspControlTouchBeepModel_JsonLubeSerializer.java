/*
 * Turns a RspControlTouchBeepModel into a JSONObject under the same six keys the paired parser
 * reads; a null model gives null rather than an empty object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspControlTouchBeepModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspControlTouchBeepModel rspControlTouchBeepModel) throws JSONException {
        if (rspControlTouchBeepModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so null strings from the model are
        // left out and the parser later falls back to its defaults.
        jsonObject.put("packageName", rspControlTouchBeepModel.getPackageName());
        jsonObject.put("clientPackageName", rspControlTouchBeepModel.getClientPackageName());
        jsonObject.put("callbackId", rspControlTouchBeepModel.getCallbackId());
        jsonObject.put("timeStamp", rspControlTouchBeepModel.getTimeStamp());
        jsonObject.put("var1", rspControlTouchBeepModel.getVar1());
        jsonObject.put("touchBeepResult", rspControlTouchBeepModel.getTouchBeepResult());
        return jsonObject;
    }
}
