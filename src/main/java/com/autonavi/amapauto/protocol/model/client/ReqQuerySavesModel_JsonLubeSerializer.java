/*
 * Copies a ReqQuerySavesModel into a new JSONObject with one key per field, the same keys its
 * parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqQuerySavesModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqQuerySavesModel data) throws JSONException {
        if (data == null)
            return null;

        JSONObject json = new JSONObject();
        // When a string getter returns null, org.json removes the key instead of storing null, so
        // on parsing that field keeps the model default.
        json.put("packageName", data.getPackageName());
        json.put("clientPackageName", data.getClientPackageName());
        json.put("callbackId", data.getCallbackId());
        json.put("timeStamp", data.getTimeStamp());
        json.put("var1", data.getVar1());

        return json;
    }
}
