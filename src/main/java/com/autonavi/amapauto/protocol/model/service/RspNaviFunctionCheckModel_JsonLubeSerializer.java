/*
 * Turns a RspNaviFunctionCheckModel into a flat JSONObject with the same seven keys its matching
 * parser reads, so the output of serialize can be fed back to parse.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspNaviFunctionCheckModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspNaviFunctionCheckModel model) throws JSONException {
        if (model == null) return null;
        JSONObject obj = new JSONObject();
        // Under org.json, putting a null value removes the key, so null string fields are left out
        // of the output.
        obj.put("packageName",model.getPackageName());
        obj.put("clientPackageName",model.getClientPackageName());
        obj.put("callbackId",model.getCallbackId());
        obj.put("timeStamp",model.getTimeStamp());
        obj.put("var1",model.getVar1());
        obj.put("mapFeatures",model.getMapFeatures());
        obj.put("requestType",model.getRequestType());
        return obj;
    }
}
