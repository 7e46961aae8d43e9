/*
 * Writes a RspSetNaviFuncModel's five header fields into a new JSONObject under the keys its
 * parser expects.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspSetNaviFuncModel_JsonLubeSerializer
implements Serializable {
    public static JSONObject serialize(RspSetNaviFuncModel rspSetNaviFuncModel) throws JSONException {
        // A null model returns null.
        if (rspSetNaviFuncModel == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        // A null packageName, clientPackageName or var1 leaves its key out, since put with null
        // removes the key.
        jSONObject.put("packageName", rspSetNaviFuncModel.getPackageName());
        jSONObject.put("clientPackageName", rspSetNaviFuncModel.getClientPackageName());
        jSONObject.put("callbackId", rspSetNaviFuncModel.getCallbackId());
        jSONObject.put("timeStamp", rspSetNaviFuncModel.getTimeStamp());
        jSONObject.put("var1", rspSetNaviFuncModel.getVar1());
        return jSONObject;
    }
}
