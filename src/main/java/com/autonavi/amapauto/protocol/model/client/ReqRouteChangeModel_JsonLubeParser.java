/*
 * Parses a JSONObject into a ReqRouteChangeModel: the five shared request fields plus num, read as
 * a long. The keys must stay in step with ReqRouteChangeModel_JsonLubeSerializer.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqRouteChangeModel_JsonLubeParser implements Serializable {

    public static ReqRouteChangeModel parse(JSONObject json) {
        if (json == null)
            return null;
        ReqRouteChangeModel data = new ReqRouteChangeModel();
        data.setClientPackageName(json.optString("clientPackageName", data.getClientPackageName()));
        data.setPackageName(json.optString("packageName", data.getPackageName()));
        data.setCallbackId(json.optInt("callbackId", data.getCallbackId()));
        data.setTimeStamp(json.optLong("timeStamp", data.getTimeStamp()));
        data.setVar1(json.optString("var1", data.getVar1()));
        // optLong keeps the model's current num when the key is absent, so {"num":3} sets 3 and {}
        // leaves the default.
        data.setNum(json.optLong("num", data.getNum()));

        return data;
    }

}
