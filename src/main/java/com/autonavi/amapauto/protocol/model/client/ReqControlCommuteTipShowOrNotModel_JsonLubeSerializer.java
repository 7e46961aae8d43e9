/*
 * Converts a ReqControlCommuteTipShowOrNotModel into a flat JSON object holding the six keys its
 * parser reads back, or returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqControlCommuteTipShowOrNotModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqControlCommuteTipShowOrNotModel reqControlCommuteTipShowOrNotModel) throws JSONException {
        if (reqControlCommuteTipShowOrNotModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // put with a null value drops the key, so a null packageName, clientPackageName or var1 is
        // omitted and the parser later falls back to the model default.
        jsonObject.put("packageName", reqControlCommuteTipShowOrNotModel.getPackageName());
        jsonObject.put("clientPackageName", reqControlCommuteTipShowOrNotModel.getClientPackageName());
        jsonObject.put("callbackId", reqControlCommuteTipShowOrNotModel.getCallbackId());
        jsonObject.put("timeStamp", reqControlCommuteTipShowOrNotModel.getTimeStamp());
        jsonObject.put("var1", reqControlCommuteTipShowOrNotModel.getVar1());
        jsonObject.put("operationType", reqControlCommuteTipShowOrNotModel.getOperationType());
        return jsonObject;
    }
}
