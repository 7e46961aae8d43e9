/*
 * Writes the five shared request fields of a ReqCommutingStatusModel into a new JSONObject, or
 * returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqCommutingStatusModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqCommutingStatusModel reqCommutingStatusModel) throws JSONException {
        if (reqCommutingStatusModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("packageName", reqCommutingStatusModel.getPackageName());
        json.put("clientPackageName", reqCommutingStatusModel.getClientPackageName());
        json.put("callbackId", reqCommutingStatusModel.getCallbackId());
        // timeStamp is put as a long, so it is not narrowed to int and parses back through optLong
        // unchanged.
        json.put("timeStamp", reqCommutingStatusModel.getTimeStamp());
        json.put("var1", reqCommutingStatusModel.getVar1());
        return json;
    }
}
