/*
 * Serializes a ReqRouteOverviewModel into a JSONObject under the five request keys plus isShow,
 * matching its parser.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqRouteOverviewModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqRouteOverviewModel data) throws JSONException {
        if (data == null)
            return null;

        JSONObject json = new JSONObject();
        json.put("packageName", data.getPackageName());
        json.put("clientPackageName", data.getClientPackageName());
        json.put("callbackId", data.getCallbackId());
        json.put("timeStamp", data.getTimeStamp());
        json.put("var1", data.getVar1());
        // isShow is written as an int, so readers must compare it numerically rather than as a
        // JSON boolean.
        json.put("isShow", data.getIsShow());

        return json;
    }
}
