/*
 * Serializes a ReqFleetIMOperationModel into a new JSONObject with the six keys the matching
 * parser reads, returning null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqFleetIMOperationModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqFleetIMOperationModel reqFleetIMOperationModel) throws JSONException {
        if (reqFleetIMOperationModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // The write order differs from the parser's read order, which is harmless because
        // JSONObject looks values up by name; a null string from a getter leaves its key out.
        jsonObject.put("packageName", reqFleetIMOperationModel.getPackageName());
        jsonObject.put("clientPackageName", reqFleetIMOperationModel.getClientPackageName());
        jsonObject.put("callbackId", reqFleetIMOperationModel.getCallbackId());
        jsonObject.put("timeStamp", reqFleetIMOperationModel.getTimeStamp());
        jsonObject.put("var1", reqFleetIMOperationModel.getVar1());
        jsonObject.put("operationType", reqFleetIMOperationModel.getOperationType());
        return jsonObject;
    }
}
