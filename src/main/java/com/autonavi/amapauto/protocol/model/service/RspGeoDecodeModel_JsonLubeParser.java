/*
 * Builds an RspGeoDecodeModel from a JSONObject by copying eighteen named keys onto a fresh
 * instance through its setters. Each read passes the instance's current getter value as the
 * fallback. A key that is absent, or whose value the optX call cannot turn into the wanted type,
 * therefore leaves that field at whatever the model's constructor set. The keys are the same ones
 * RspGeoDecodeModel_JsonLubeSerializer writes, so each key that serializer emits is read back into
 * the field of the same name.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGeoDecodeModel_JsonLubeParser implements Serializable {
    /**
     * Null input returns null instead of throwing, so callers must check the result; an empty
     * object yields a model that holds only its defaults.
     */
    public static RspGeoDecodeModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // The instance is created before any read because its getters supply the fallbacks;
        // reading with fixed literals instead would overwrite the constructor defaults whenever a
        // key is missing.
        RspGeoDecodeModel rspGeoDecodeModel = new RspGeoDecodeModel();
        rspGeoDecodeModel.setClientPackageName(jsonObject.optString("clientPackageName", rspGeoDecodeModel.getClientPackageName()));
        rspGeoDecodeModel.setPackageName(jsonObject.optString("packageName", rspGeoDecodeModel.getPackageName()));
        // optInt narrows a numeric value to int, so a callbackId of 7.9 becomes 7, while a value
        // that is not numeric keeps the getter's value.
        rspGeoDecodeModel.setCallbackId(jsonObject.optInt("callbackId", rspGeoDecodeModel.getCallbackId()));
        rspGeoDecodeModel.setTimeStamp(jsonObject.optLong("timeStamp", rspGeoDecodeModel.getTimeStamp()));
        rspGeoDecodeModel.setVar1(jsonObject.optString("var1", rspGeoDecodeModel.getVar1()));
        rspGeoDecodeModel.setGeoAddress(jsonObject.optString("geoAddress", rspGeoDecodeModel.getGeoAddress()));
        rspGeoDecodeModel.setGeoCitycode(jsonObject.optString("geoCitycode", rspGeoDecodeModel.getGeoCitycode()));
        rspGeoDecodeModel.setGeoCityname(jsonObject.optString("geoCityname", rspGeoDecodeModel.getGeoCityname()));
        rspGeoDecodeModel.setGeoCountrycode(jsonObject.optString("geoCountrycode", rspGeoDecodeModel.getGeoCountrycode()));
        rspGeoDecodeModel.setGeoCountryname(jsonObject.optString("geoCountryname", rspGeoDecodeModel.getGeoCountryname()));
        rspGeoDecodeModel.setGeoDistrictcode(jsonObject.optString("geoDistrictcode", rspGeoDecodeModel.getGeoDistrictcode()));
        rspGeoDecodeModel.setGeoDistrictname(jsonObject.optString("geoDistrictname", rspGeoDecodeModel.getGeoDistrictname()));
        rspGeoDecodeModel.setGeofullAddress(jsonObject.optString("geofullAddress", rspGeoDecodeModel.getGeofullAddress()));
        rspGeoDecodeModel.setGeoProvincecode(jsonObject.optString("geoProvincecode", rspGeoDecodeModel.getGeoProvincecode()));
        rspGeoDecodeModel.setGeoProvincename(jsonObject.optString("geoProvincename", rspGeoDecodeModel.getGeoProvincename()));
        // Coordinates are read as doubles and independently of each other; for example
        // {"poiLatitude": 30.27} sets 30.27, while an absent poiLongitude keeps the model's
        // default.
        rspGeoDecodeModel.setPoiLatitude(jsonObject.optDouble("poiLatitude", rspGeoDecodeModel.getPoiLatitude()));
        rspGeoDecodeModel.setPoiLongitude(jsonObject.optDouble("poiLongitude", rspGeoDecodeModel.getPoiLongitude()));
        rspGeoDecodeModel.setPoiName(jsonObject.optString("poiName", rspGeoDecodeModel.getPoiName()));
        return rspGeoDecodeModel;
    }
}
