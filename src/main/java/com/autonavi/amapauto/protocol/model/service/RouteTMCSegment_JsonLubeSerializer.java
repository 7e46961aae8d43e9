/*
 * Turns a RouteTMCSegment into a flat JSONObject by copying ten getter values under fixed keys. A
 * null segment yields null rather than an empty object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RouteTMCSegment_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RouteTMCSegment m) throws JSONException {
        if (m == null) {
            return null;
        }

        JSONObject jo = new JSONObject();
        // With org.json, putting a null value removes the key. Any null field is therefore left
        // out of the output rather than written as JSON null.
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        jo.put("segmentIndex", m.getSegmentIndex());
        jo.put("num", m.getNum());
        jo.put("speed", m.getSpeed());
        jo.put("travelTime", m.getTravelTime());
        jo.put("congestionLevel", m.getCongestionLevel());
        return jo;
    }
}
