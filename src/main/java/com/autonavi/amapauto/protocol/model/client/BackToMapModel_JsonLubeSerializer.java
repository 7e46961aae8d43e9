/*
 * Turns a BackToMapModel into a JSONObject whose keys match what BackToMapModel_JsonLubeParser
 * reads, returning null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackToMapModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(BackToMapModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
        // Int and long fields are always written, since primitives can't be null; only a null
        // string field can be dropped by put.
        jsonObject.put("type", model.getType());
        return jsonObject;
    }
}
