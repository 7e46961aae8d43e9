/*
 * Reads a residual-energy-at-arrival request from JSON: the five common fields plus the
 * destination's latitude and longitude as doubles. Absent keys keep the fresh model's defaults. A
 * null object returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqArrivePOIResidualEnegryModel_JsonLubeParser implements Serializable {

    public static ReqArrivePOIResidualEnegryModel parse(JSONObject rootObj) {
        if (rootObj == null) {
            return null;
        }
        ReqArrivePOIResidualEnegryModel result = new ReqArrivePOIResidualEnegryModel();
        result.setClientPackageName(rootObj.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(rootObj.optString("packageName", result.getPackageName()));
        result.setCallbackId(rootObj.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(rootObj.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(rootObj.optString("var1", result.getVar1()));
        // Latitude and longitude are read separately, so JSON carrying only one of them leaves the
        // other at its default rather than failing.
        result.setArrivePOILatitude(rootObj.optDouble("arrivePOILatitude", result.getArrivePOILatitude()));
        result.setArrivePOILongitude(rootObj.optDouble("arrivePOILongitude", result.getArrivePOILongitude()));
        return result;
    }
}
