/*
 * Writes the seven fields of a ReqBringAutoToForegroundModel into a new JSONObject under the same
 * keys its parser reads, so the two form a round trip.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqBringAutoToForegroundModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqBringAutoToForegroundModel reqBringAutoToForegroundModel) throws JSONException {
        if (reqBringAutoToForegroundModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // With org.json, putting a null string removes the key, so a null package name is simply
        // left out and the parser later restores the model's default.
        json.put("packageName", reqBringAutoToForegroundModel.getPackageName());
        json.put("clientPackageName", reqBringAutoToForegroundModel.getClientPackageName());
        json.put("callbackId", reqBringAutoToForegroundModel.getCallbackId());
        json.put("timeStamp", reqBringAutoToForegroundModel.getTimeStamp());
        json.put("var1", reqBringAutoToForegroundModel.getVar1());
        json.put("requestType", reqBringAutoToForegroundModel.getRequestType());
        json.put("displayID", reqBringAutoToForegroundModel.getDisplayID());
        return json;
    }
}
