/*
 * Reads a JSON object into a ReqControlContinueNaviTipShowOrNotModel, taking the common request
 * fields first and then operationType, with the same key names the paired serializer emits.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqControlContinueNaviTipShowOrNotModel_JsonLubeParser implements Serializable {
    /**
     * Returns null for null input; otherwise it always returns a model, even for an empty object.
     */
    public static ReqControlContinueNaviTipShowOrNotModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Defaults come from the new model itself: each opt call is given the current getter
        // value, so for {} every field keeps what the constructor set.
        ReqControlContinueNaviTipShowOrNotModel reqControlContinueNaviTipShowOrNotModel = new ReqControlContinueNaviTipShowOrNotModel();
        reqControlContinueNaviTipShowOrNotModel.setClientPackageName(jsonObject.optString("clientPackageName", reqControlContinueNaviTipShowOrNotModel.getClientPackageName()));
        reqControlContinueNaviTipShowOrNotModel.setPackageName(jsonObject.optString("packageName", reqControlContinueNaviTipShowOrNotModel.getPackageName()));
        reqControlContinueNaviTipShowOrNotModel.setCallbackId(jsonObject.optInt("callbackId", reqControlContinueNaviTipShowOrNotModel.getCallbackId()));
        reqControlContinueNaviTipShowOrNotModel.setTimeStamp(jsonObject.optLong("timeStamp", reqControlContinueNaviTipShowOrNotModel.getTimeStamp()));
        reqControlContinueNaviTipShowOrNotModel.setVar1(jsonObject.optString("var1", reqControlContinueNaviTipShowOrNotModel.getVar1()));
        // A non-numeric operationType such as "x" is ignored in favour of the default instead of
        // throwing.
        reqControlContinueNaviTipShowOrNotModel.setOperationType(jsonObject.optInt("operationType", reqControlContinueNaviTipShowOrNotModel.getOperationType()));
        return reqControlContinueNaviTipShowOrNotModel;
    }
}
