/*
 * Writes an AvoidJamOperaModel into a new JSONObject under the same keys the matching parser
 * reads, so parsing the output restores the fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AvoidJamOperaModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(AvoidJamOperaModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // With org.json, putting a null string removes the key, so a null package name is left out
        // rather than written as null.
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
        jsonObject.put("operaSelect", model.getOperaSelect());
        return jsonObject;
    }
}
