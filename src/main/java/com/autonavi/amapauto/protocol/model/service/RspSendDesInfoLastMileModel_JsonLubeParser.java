/*
 * Builds a RspSendDesInfoLastMileModel from a JSONObject by copying thirteen keys into the
 * matching setters, one key per field. Each read passes the new model's own getter value as the
 * fallback. A key that is missing or cannot be converted therefore leaves that field at whatever
 * the model's constructor set.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspSendDesInfoLastMileModel_JsonLubeParser
implements Serializable {
    public static RspSendDesInfoLastMileModel parse(JSONObject jSONObject) {
        // A null input yields null rather than an empty model, so callers must check the result
        // before use.
        if (jSONObject == null) {
            return null;
        }
        RspSendDesInfoLastMileModel rspSendDesInfoLastMileModel = new RspSendDesInfoLastMileModel();
        rspSendDesInfoLastMileModel.setClientPackageName(jSONObject.optString("clientPackageName", rspSendDesInfoLastMileModel.getClientPackageName()));
        rspSendDesInfoLastMileModel.setPackageName(jSONObject.optString("packageName", rspSendDesInfoLastMileModel.getPackageName()));
        rspSendDesInfoLastMileModel.setCallbackId(jSONObject.optInt("callbackId", rspSendDesInfoLastMileModel.getCallbackId()));
        rspSendDesInfoLastMileModel.setTimeStamp(jSONObject.optLong("timeStamp", rspSendDesInfoLastMileModel.getTimeStamp()));
        rspSendDesInfoLastMileModel.setVar1(jSONObject.optString("var1", rspSendDesInfoLastMileModel.getVar1()));
        // entryLon and entryLat are read as doubles. A numeric string such as "116.4" is
        // converted, while a non-numeric value falls back to the current getter value.
        rspSendDesInfoLastMileModel.setEntryLon(jSONObject.optDouble("entryLon", rspSendDesInfoLastMileModel.getEntryLon()));
        rspSendDesInfoLastMileModel.setName(jSONObject.optString("name", rspSendDesInfoLastMileModel.getName()));
        rspSendDesInfoLastMileModel.setEntryLat(jSONObject.optDouble("entryLat", rspSendDesInfoLastMileModel.getEntryLat()));
        rspSendDesInfoLastMileModel.setAddress(jSONObject.optString("address", rspSendDesInfoLastMileModel.getAddress()));
        rspSendDesInfoLastMileModel.setPoiid(jSONObject.optString("poiid", rspSendDesInfoLastMileModel.getPoiid()));
        // distance goes through optInt, which truncates a fractional value, e.g. 12.8 becomes 12.
        rspSendDesInfoLastMileModel.setDistance(jSONObject.optInt("distance", rspSendDesInfoLastMileModel.getDistance()));
        rspSendDesInfoLastMileModel.setPoiTypeCode(jSONObject.optString("poiTypeCode", rspSendDesInfoLastMileModel.getPoiTypeCode()));
        rspSendDesInfoLastMileModel.setPhone(jSONObject.optString("phone", rspSendDesInfoLastMileModel.getPhone()));
        return rspSendDesInfoLastMileModel;
    }
}
