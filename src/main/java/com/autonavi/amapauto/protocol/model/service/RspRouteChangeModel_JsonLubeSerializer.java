/*
 * Turns a route-change response model into a JSON object holding its five common fields: package
 * names, callback id, timestamp and var1. A null model yields null rather than an empty object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspRouteChangeModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspRouteChangeModel object) throws JSONException {
        if (object == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", object.getPackageName());
        jsonObject.put("clientPackageName", object.getClientPackageName());
        jsonObject.put("callbackId", object.getCallbackId());
        jsonObject.put("timeStamp", object.getTimeStamp());
        jsonObject.put("var1", object.getVar1());

        return jsonObject;
    }
}
