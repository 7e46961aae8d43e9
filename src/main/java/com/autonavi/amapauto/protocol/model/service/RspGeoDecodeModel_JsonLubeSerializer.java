/*
 * Turns an RspGeoDecodeModel into a new JSONObject holding the same eighteen keys its parser
 * reads, with one put per getter. The model is only read, and a fresh object is built on every
 * call; a null model gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGeoDecodeModel_JsonLubeSerializer implements Serializable {
    /**
     * JSONException is declared because JSONObject.put with a double rejects NaN and infinite
     * numbers, so a NaN poiLatitude makes this method throw rather than return a partial object.
     */
    public static JSONObject serialize(RspGeoDecodeModel rspGeoDecodeModel) throws JSONException {
        if (rspGeoDecodeModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // put with a null value removes the key rather than storing JSON null, so a null string
        // field is absent from the output and takes the model's default again when parsed back.
        jsonObject.put("packageName", rspGeoDecodeModel.getPackageName());
        jsonObject.put("clientPackageName", rspGeoDecodeModel.getClientPackageName());
        jsonObject.put("callbackId", rspGeoDecodeModel.getCallbackId());
        jsonObject.put("timeStamp", rspGeoDecodeModel.getTimeStamp());
        jsonObject.put("var1", rspGeoDecodeModel.getVar1());
        jsonObject.put("geoAddress", rspGeoDecodeModel.getGeoAddress());
        jsonObject.put("geoCitycode", rspGeoDecodeModel.getGeoCitycode());
        jsonObject.put("geoCityname", rspGeoDecodeModel.getGeoCityname());
        jsonObject.put("geoCountrycode", rspGeoDecodeModel.getGeoCountrycode());
        jsonObject.put("geoCountryname", rspGeoDecodeModel.getGeoCountryname());
        jsonObject.put("geoDistrictcode", rspGeoDecodeModel.getGeoDistrictcode());
        jsonObject.put("geoDistrictname", rspGeoDecodeModel.getGeoDistrictname());
        jsonObject.put("geofullAddress", rspGeoDecodeModel.getGeofullAddress());
        jsonObject.put("geoProvincecode", rspGeoDecodeModel.getGeoProvincecode());
        jsonObject.put("geoProvincename", rspGeoDecodeModel.getGeoProvincename());
        // Only these two double puts check for non-finite numbers; the int and long puts above
        // accept any value of their type.
        jsonObject.put("poiLatitude", rspGeoDecodeModel.getPoiLatitude());
        jsonObject.put("poiLongitude", rspGeoDecodeModel.getPoiLongitude());
        jsonObject.put("poiName", rspGeoDecodeModel.getPoiName());
        return jsonObject;
    }
}
