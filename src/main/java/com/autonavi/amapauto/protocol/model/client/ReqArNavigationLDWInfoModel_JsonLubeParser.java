/*
 * Reads a lane-departure info model for AR navigation from JSON: the five common fields, then
 * three integer lane fields and one double. Each opt call takes the model's existing value as its
 * fallback, so missing keys keep the constructor's defaults. A null object yields null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqArNavigationLDWInfoModel_JsonLubeParser implements Serializable {

    public static ReqArNavigationLDWInfoModel parse(JSONObject rootObj) {
        if (rootObj == null) {
            return null;
        }
        ReqArNavigationLDWInfoModel result = new ReqArNavigationLDWInfoModel();
        result.setClientPackageName(rootObj.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(rootObj.optString("packageName", result.getPackageName()));
        result.setCallbackId(rootObj.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(rootObj.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(rootObj.optString("var1", result.getVar1()));
        result.setLane(rootObj.optInt("lane", result.getLane()));
        // optDouble also parses a numeric string, so "1.25" gives 1.25. A value it cannot read as
        // a number leaves the default unchanged.
        result.setLaneDistanceFusion(rootObj.optDouble("laneDistanceFusion", result.getLaneDistanceFusion()));
        // optInt truncates fractional input, so a laneLineViolation of 2.9 is stored as 2.
        result.setLaneLineViolation(rootObj.optInt("laneLineViolation", result.getLaneLineViolation()));
        result.setLaneMarkerType(rootObj.optInt("laneMarkerType", result.getLaneMarkerType()));
        return result;
    }
}
