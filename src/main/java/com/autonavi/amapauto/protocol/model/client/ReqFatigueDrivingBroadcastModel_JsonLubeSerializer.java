/*
 * Serializes a ReqFatigueDrivingBroadcastModel into a JSONObject using the same six keys its
 * parser reads, so the output can be fed straight back through parse. A null model returns null
 * and no object is built.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqFatigueDrivingBroadcastModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqFatigueDrivingBroadcastModel reqFatigueDrivingBroadcastModel) throws JSONException {
        if (reqFatigueDrivingBroadcastModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // A null package name is dropped by put rather than written as JSON null.
        jsonObject.put("packageName", reqFatigueDrivingBroadcastModel.getPackageName());
        jsonObject.put("clientPackageName", reqFatigueDrivingBroadcastModel.getClientPackageName());
        jsonObject.put("callbackId", reqFatigueDrivingBroadcastModel.getCallbackId());
        jsonObject.put("timeStamp", reqFatigueDrivingBroadcastModel.getTimeStamp());
        jsonObject.put("var1", reqFatigueDrivingBroadcastModel.getVar1());
        jsonObject.put("actionType", reqFatigueDrivingBroadcastModel.getActionType());
        return jsonObject;
    }
}
