/*
 * Rebuilds a ReqQuerySavesModel from a JSONObject by reading its five request keys, which mirror
 * what ReqQuerySavesModel_JsonLubeSerializer writes.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqQuerySavesModel_JsonLubeParser implements Serializable {

    public static ReqQuerySavesModel parse(JSONObject json) {
        // Null input returns null, so callers must check before using the model.
        if (json == null)
            return null;
        ReqQuerySavesModel data = new ReqQuerySavesModel();
        data.setClientPackageName(json.optString("clientPackageName", data.getClientPackageName()));
        data.setPackageName(json.optString("packageName", data.getPackageName()));
        // optInt and optLong fall back to the model's current value when the key is missing or not
        // numeric.
        data.setCallbackId(json.optInt("callbackId", data.getCallbackId()));
        data.setTimeStamp(json.optLong("timeStamp", data.getTimeStamp()));
        data.setVar1(json.optString("var1", data.getVar1()));

        return data;
    }

}
