/*
 * Turns a JSONObject into a ReqRepeatBroadcastModel carrying only the five shared request fields.
 * Its keys mirror ReqRepeatBroadcastModel_JsonLubeSerializer.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqRepeatBroadcastModel_JsonLubeParser implements Serializable {

    public static ReqRepeatBroadcastModel parse(JSONObject json) {
        // Returning null here means a missing message never produces a half-filled model.
        if (json == null)
            return null;
        ReqRepeatBroadcastModel data = new ReqRepeatBroadcastModel();
        data.setClientPackageName(json.optString("clientPackageName", data.getClientPackageName()));
        data.setPackageName(json.optString("packageName", data.getPackageName()));
        // For {"callbackId":12} this sets 12; without the key, the model keeps whatever its
        // constructor left.
        data.setCallbackId(json.optInt("callbackId", data.getCallbackId()));
        data.setTimeStamp(json.optLong("timeStamp", data.getTimeStamp()));
        data.setVar1(json.optString("var1", data.getVar1()));

        return data;
    }

}
