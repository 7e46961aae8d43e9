/*
 * Serializes a ReqControlTouchBeepModel to JSON with the five common request keys plus
 * touchBeepState, matching what its parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqControlTouchBeepModel_JsonLubeSerializer implements Serializable {
    /**
     * A null model returns null instead of an empty object.
     */
    public static JSONObject serialize(ReqControlTouchBeepModel reqControlTouchBeepModel) throws JSONException {
        if (reqControlTouchBeepModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqControlTouchBeepModel.getPackageName());
        jsonObject.put("clientPackageName", reqControlTouchBeepModel.getClientPackageName());
        jsonObject.put("callbackId", reqControlTouchBeepModel.getCallbackId());
        jsonObject.put("timeStamp", reqControlTouchBeepModel.getTimeStamp());
        jsonObject.put("var1", reqControlTouchBeepModel.getVar1());
        // The boolean is stored as a JSON true/false, which the parser's optBoolean reads
        // directly.
        jsonObject.put("touchBeepState", reqControlTouchBeepModel.getTouchBeepState());
        return jsonObject;
    }
}
