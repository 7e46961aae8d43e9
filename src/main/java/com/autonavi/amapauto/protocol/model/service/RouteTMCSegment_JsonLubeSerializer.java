package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON form of a RouteTMCSegment. The key names must match the ones its parser reads
 * back.
 */
public final class RouteTMCSegment_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RouteTMCSegment routeTMCSegment) throws JSONException {
        // A null segment yields null rather than an empty object.
        if (routeTMCSegment == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // org.json removes a key whose value is null, so null strings are absent from the output.
        jsonObject.put("packageName", routeTMCSegment.getPackageName());
        jsonObject.put("clientPackageName", routeTMCSegment.getClientPackageName());
        jsonObject.put("callbackId", routeTMCSegment.getCallbackId());
        jsonObject.put("timeStamp", routeTMCSegment.getTimeStamp());
        jsonObject.put("var1", routeTMCSegment.getVar1());
        jsonObject.put("status", routeTMCSegment.getStatus());
        jsonObject.put("num", routeTMCSegment.getNum());
        jsonObject.put("percent", routeTMCSegment.getPercent());
        jsonObject.put("trafficDistance", routeTMCSegment.getTrafficDistance());
        jsonObject.put("trafficTime", routeTMCSegment.getTrafficTime());
        return jsonObject;
    }
}
