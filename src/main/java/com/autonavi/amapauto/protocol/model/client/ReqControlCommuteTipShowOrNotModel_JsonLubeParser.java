/*
 * Rebuilds a ReqControlCommuteTipShowOrNotModel from a JSON object by reading the shared request
 * fields (clientPackageName, packageName, callbackId, timeStamp, var1) and then operationType. The
 * paired serializer writes the same six keys.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqControlCommuteTipShowOrNotModel_JsonLubeParser implements Serializable {
    /**
     * A null object yields null rather than an empty model, so callers must check the result.
     */
    public static ReqControlCommuteTipShowOrNotModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Each lookup falls back to this fresh model's own getter, so an absent key keeps its
        // constructed value. optInt coerces, so an operationType of "3" or 3.9 both give 3.
        ReqControlCommuteTipShowOrNotModel reqControlCommuteTipShowOrNotModel = new ReqControlCommuteTipShowOrNotModel();
        reqControlCommuteTipShowOrNotModel.setClientPackageName(jsonObject.optString("clientPackageName", reqControlCommuteTipShowOrNotModel.getClientPackageName()));
        reqControlCommuteTipShowOrNotModel.setPackageName(jsonObject.optString("packageName", reqControlCommuteTipShowOrNotModel.getPackageName()));
        reqControlCommuteTipShowOrNotModel.setCallbackId(jsonObject.optInt("callbackId", reqControlCommuteTipShowOrNotModel.getCallbackId()));
        reqControlCommuteTipShowOrNotModel.setTimeStamp(jsonObject.optLong("timeStamp", reqControlCommuteTipShowOrNotModel.getTimeStamp()));
        reqControlCommuteTipShowOrNotModel.setVar1(jsonObject.optString("var1", reqControlCommuteTipShowOrNotModel.getVar1()));
        reqControlCommuteTipShowOrNotModel.setOperationType(jsonObject.optInt("operationType", reqControlCommuteTipShowOrNotModel.getOperationType()));
        return reqControlCommuteTipShowOrNotModel;
    }
}
