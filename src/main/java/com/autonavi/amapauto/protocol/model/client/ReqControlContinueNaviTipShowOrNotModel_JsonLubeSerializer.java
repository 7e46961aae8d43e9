/*
 * Writes a ReqControlContinueNaviTipShowOrNotModel as a JSON object with packageName,
 * clientPackageName, callbackId, timeStamp, var1 and operationType.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqControlContinueNaviTipShowOrNotModel_JsonLubeSerializer implements Serializable {
    /**
     * Declares JSONException from the put calls; a null model short-circuits to null.
     */
    public static JSONObject serialize(ReqControlContinueNaviTipShowOrNotModel reqControlContinueNaviTipShowOrNotModel) throws JSONException {
        if (reqControlContinueNaviTipShowOrNotModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // String fields that are null are removed by put instead of stored, so the output can
        // carry fewer than six keys.
        jsonObject.put("packageName", reqControlContinueNaviTipShowOrNotModel.getPackageName());
        jsonObject.put("clientPackageName", reqControlContinueNaviTipShowOrNotModel.getClientPackageName());
        jsonObject.put("callbackId", reqControlContinueNaviTipShowOrNotModel.getCallbackId());
        jsonObject.put("timeStamp", reqControlContinueNaviTipShowOrNotModel.getTimeStamp());
        jsonObject.put("var1", reqControlContinueNaviTipShowOrNotModel.getVar1());
        jsonObject.put("operationType", reqControlContinueNaviTipShowOrNotModel.getOperationType());
        return jsonObject;
    }
}
