/*
 * Parses a ReqControlTouchBeepModel from JSON, reading the shared request fields and then the
 * boolean touchBeepState. Each field takes the fresh model's value when its key is absent.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqControlTouchBeepModel_JsonLubeParser implements Serializable {
    /**
     * Null in, null out, so callers must handle a null model.
     */
    public static ReqControlTouchBeepModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqControlTouchBeepModel reqControlTouchBeepModel = new ReqControlTouchBeepModel();
        reqControlTouchBeepModel.setClientPackageName(jsonObject.optString("clientPackageName", reqControlTouchBeepModel.getClientPackageName()));
        reqControlTouchBeepModel.setPackageName(jsonObject.optString("packageName", reqControlTouchBeepModel.getPackageName()));
        reqControlTouchBeepModel.setCallbackId(jsonObject.optInt("callbackId", reqControlTouchBeepModel.getCallbackId()));
        reqControlTouchBeepModel.setTimeStamp(jsonObject.optLong("timeStamp", reqControlTouchBeepModel.getTimeStamp()));
        reqControlTouchBeepModel.setVar1(jsonObject.optString("var1", reqControlTouchBeepModel.getVar1()));
        // optBoolean takes a JSON boolean or the strings "true"/"false" in any case. A number such
        // as 1 falls back to the model's current state.
        reqControlTouchBeepModel.setTouchBeepState(jsonObject.optBoolean("touchBeepState", reqControlTouchBeepModel.getTouchBeepState()));
        return reqControlTouchBeepModel;
    }
}
