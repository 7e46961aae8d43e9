/*
 * Converts a JSONObject into a ReqRouteOverviewModel, reading the five shared request keys and the
 * integer isShow. The key names mirror ReqRouteOverviewModel_JsonLubeSerializer.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqRouteOverviewModel_JsonLubeParser implements Serializable {

    public static ReqRouteOverviewModel parse(JSONObject json) {
        if (json == null)
            return null;
        ReqRouteOverviewModel data = new ReqRouteOverviewModel();
        data.setClientPackageName(json.optString("clientPackageName", data.getClientPackageName()));
        data.setPackageName(json.optString("packageName", data.getPackageName()));
        data.setCallbackId(json.optInt("callbackId", data.getCallbackId()));
        data.setTimeStamp(json.optLong("timeStamp", data.getTimeStamp()));
        data.setVar1(json.optString("var1", data.getVar1()));
        // isShow is an int rather than a boolean, so {"isShow":1} sets 1, and a missing key keeps
        // the model default.
        data.setIsShow(json.optInt("isShow", data.getIsShow()));

        return data;
    }

}
