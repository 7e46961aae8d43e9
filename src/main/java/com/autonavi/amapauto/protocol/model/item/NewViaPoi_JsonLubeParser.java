/*
 * Builds a NewViaPoi from a JSON object, the reverse of NewViaPoi_JsonLubeSerializer. Every value
 * falls back to the default of a fresh NewViaPoi. A missing key therefore never throws, and a null
 * object gives null.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class NewViaPoi_JsonLubeParser implements Serializable {
    public static NewViaPoi parse(JSONObject object) {
        if (object == null) {
            return null;
        } else {
            NewViaPoi poi;
            (poi = new NewViaPoi()).setClientPackageName(object.optString("clientPackageName", poi.getClientPackageName()));
            poi.setPackageName(object.optString("packageName", poi.getPackageName()));
            poi.setCallbackId(object.optInt("callbackId", poi.getCallbackId()));
            poi.setTimeStamp(object.optLong("timeStamp", poi.getTimeStamp()));
            poi.setVar1(object.optString("var1", poi.getVar1()));
            poi.setMidAddr(object.optString("midAddr", poi.getMidAddr()));
            poi.setMidEntryLatitude(object.optDouble("midEntryLatitude", poi.getMidEntryLatitude()));
            poi.setMidEntryLongitude(object.optDouble("midEntryLongitude", poi.getMidEntryLongitude()));
            poi.setMidLat(object.optDouble("midLat", poi.getMidLat()));
            poi.setMidLon(object.optDouble("midLon", poi.getMidLon()));
            poi.setMidName(object.optString("midName", poi.getMidName()));
            poi.setMidPOICityName(object.optString("midPOICityName", poi.getMidPOICityName()));
            poi.setMidPOIDistrictName(object.optString("midPOIDistrictName", poi.getMidPOIDistrictName()));
            // Keys are case-sensitive and mix "Poi" and "POI" spellings, as in "midPoiid" and
            // "midPOIType". Each must match the serializer as written.
            poi.setMidPoiid(object.optString("midPoiid", poi.getMidPoiid()));
            poi.setMidPOIType(object.optString("midPOIType", poi.getMidPOIType()));
            // The key is "midPOIStatus" while the accessors say MidPoiStatus. Only the key string
            // matters for the JSON, and it must match the serializer.
            poi.setMidPoiStatus(object.optInt("midPOIStatus", poi.getMidPoiStatus()));
            return poi;
        }
    }
}
