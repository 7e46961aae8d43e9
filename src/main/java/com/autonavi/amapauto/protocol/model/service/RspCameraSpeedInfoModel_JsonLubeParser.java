/*
 * Builds an RspCameraSpeedInfoModel from a JSON object by copying nineteen named keys into the
 * model through its setters. Each read passes the model's current getter value as the fallback. A
 * key that is missing, or cannot be read as the needed type, therefore leaves the default the
 * newly constructed model already holds.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspCameraSpeedInfoModel_JsonLubeParser implements Serializable {
    public static RspCameraSpeedInfoModel parse(JSONObject object) {
        // A null input gives null rather than an empty model, so callers must check the result.
        if (object == null) {
            return null;
        }
        // The fallbacks are read from this instance, so it must exist before any key is read.
        RspCameraSpeedInfoModel model = new RspCameraSpeedInfoModel();
        String str = "clientPackageName";
        model.setClientPackageName(object.optString(str, model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        // Numeric reads coerce where they can: {"callbackId":"7"} gives 7, while
        // {"callbackId":"x"} keeps the model's default.
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        model.setStartDistanceText(object.optString("startDistanceText", model.getStartDistanceText()));
        model.setState(object.optInt("state", model.getState()));
        model.setSlat(object.optDouble("slat", model.getSlat()));
        model.setDlat(object.optDouble("dlat", model.getDlat()));
        model.setSlon(object.optDouble("slon", model.getSlon()));
        model.setAverageSpeed(object.optInt("averageSpeed", model.getAverageSpeed()));
        model.setStartDistance(object.optDouble("startDistance", model.getStartDistance()));
        model.setEndDistance(object.optDouble("endDistance", model.getEndDistance()));
        model.setLimitedSpeed(object.optInt("limitedSpeed", model.getLimitedSpeed()));
        model.setEndDistanceText(object.optString("endDistanceText", model.getEndDistanceText()));
        model.setIntervalDistanceText(object.optString("intervalDistanceText", model.getIntervalDistanceText()));
        model.setCameraType(object.optInt("cameraType", model.getCameraType()));
        model.setDlon(object.optDouble("dlon", model.getDlon()));
        model.setIntervalDistance(object.optDouble("intervalDistance", model.getIntervalDistance()));
        return model;
    }
}
