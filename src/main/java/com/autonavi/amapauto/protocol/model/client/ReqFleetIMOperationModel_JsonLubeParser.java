/*
 * Builds a ReqFleetIMOperationModel from a JSONObject, copying the five common request keys and
 * operationType through setters. Fallbacks come from the new model's own getters, so nothing
 * throws for absent keys and those fields keep whatever the constructor set.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqFleetIMOperationModel_JsonLubeParser implements Serializable {
    public static ReqFleetIMOperationModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqFleetIMOperationModel reqFleetIMOperationModel = new ReqFleetIMOperationModel();
        reqFleetIMOperationModel.setClientPackageName(jsonObject.optString("clientPackageName", reqFleetIMOperationModel.getClientPackageName()));
        reqFleetIMOperationModel.setPackageName(jsonObject.optString("packageName", reqFleetIMOperationModel.getPackageName()));
        reqFleetIMOperationModel.setCallbackId(jsonObject.optInt("callbackId", reqFleetIMOperationModel.getCallbackId()));
        reqFleetIMOperationModel.setTimeStamp(jsonObject.optLong("timeStamp", reqFleetIMOperationModel.getTimeStamp()));
        reqFleetIMOperationModel.setVar1(jsonObject.optString("var1", reqFleetIMOperationModel.getVar1()));
        // optInt converts a numeric string or truncates a fraction, so "operationType": "5" and
        // 5.8 both become 5.
        reqFleetIMOperationModel.setOperationType(jsonObject.optInt("operationType", reqFleetIMOperationModel.getOperationType()));
        return reqFleetIMOperationModel;
    }
}
