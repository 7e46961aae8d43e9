/*
 * Turns an RspCameraSpeedInfoModel into a new JSON object with the same nineteen keys that the
 * matching parser reads, so its output can be fed straight back to that parser.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspCameraSpeedInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspCameraSpeedInfoModel model) throws JSONException {
        // A null model gives null, matching the parser's handling of null input.
        if (model == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        // With org.json, putting a null value removes the key instead of storing JSON null. A null
        // string field is simply left out, and the parser later falls back to its default for it.
        object.put("packageName", model.getPackageName());
        object.put("clientPackageName", model.getClientPackageName());
        object.put("callbackId", model.getCallbackId());
        object.put("timeStamp", model.getTimeStamp());
        object.put("var1", model.getVar1());
        object.put("startDistanceText", model.getStartDistanceText());
        object.put("state", model.getState());
        // A double field that holds NaN or infinity makes put throw JSONException, which is why
        // the method declares that exception.
        object.put("slat", model.getSlat());
        object.put("dlat", model.getDlat());
        object.put("slon", model.getSlon());
        object.put("averageSpeed", model.getAverageSpeed());
        object.put("startDistance", model.getStartDistance());
        object.put("endDistance", model.getEndDistance());
        object.put("limitedSpeed", model.getLimitedSpeed());
        object.put("endDistanceText", model.getEndDistanceText());
        object.put("intervalDistanceText", model.getIntervalDistanceText());
        object.put("cameraType", model.getCameraType());
        object.put("dlon", model.getDlon());
        object.put("intervalDistance", model.getIntervalDistance());
        return object;
    }
}
