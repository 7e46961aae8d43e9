/*
 * Fills a new RspGetMapOperateResultModel from a JSONObject: five shared header keys (package
 * names, callback id, timestamp, var1) plus place details such as city, district, coordinates,
 * phone number and POI id and name. Each read uses the model's current getter value as fallback,
 * so missing keys keep constructor defaults instead of failing.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGetMapOperateResultModel_JsonLubeParser implements Serializable {
    public static RspGetMapOperateResultModel parse(JSONObject jsonObject) {
        // Returns null for a null object; no model is created.
        if (jsonObject == null) {
            return null;
        }
        RspGetMapOperateResultModel rspGetMapOperateResultModel = new RspGetMapOperateResultModel();
        rspGetMapOperateResultModel.setClientPackageName(jsonObject.optString("clientPackageName", rspGetMapOperateResultModel.getClientPackageName()));
        rspGetMapOperateResultModel.setPackageName(jsonObject.optString("packageName", rspGetMapOperateResultModel.getPackageName()));
        rspGetMapOperateResultModel.setCallbackId(jsonObject.optInt("callbackId", rspGetMapOperateResultModel.getCallbackId()));
        // optLong keeps the full 64-bit range, so a value such as 5000000000, above the int range,
        // survives intact.
        rspGetMapOperateResultModel.setTimeStamp(jsonObject.optLong("timeStamp", rspGetMapOperateResultModel.getTimeStamp()));
        rspGetMapOperateResultModel.setVar1(jsonObject.optString("var1", rspGetMapOperateResultModel.getVar1()));
        rspGetMapOperateResultModel.setCityName(jsonObject.optString("cityName", rspGetMapOperateResultModel.getCityName()));
        rspGetMapOperateResultModel.setDistrictName(jsonObject.optString("districtName", rspGetMapOperateResultModel.getDistrictName()));
        // optDouble parses numeric strings too, so "30.5" gives 30.5, while non-numeric text falls
        // back to the getter value; entry and plain coordinates are separate keys read
        // independently.
        rspGetMapOperateResultModel.setEntryLatitude(jsonObject.optDouble("entryLatitude", rspGetMapOperateResultModel.getEntryLatitude()));
        rspGetMapOperateResultModel.setEntryLongitude(jsonObject.optDouble("entryLongitude", rspGetMapOperateResultModel.getEntryLongitude()));
        rspGetMapOperateResultModel.setLatitude(jsonObject.optDouble("latitude", rspGetMapOperateResultModel.getLatitude()));
        rspGetMapOperateResultModel.setLongitude(jsonObject.optDouble("longitude", rspGetMapOperateResultModel.getLongitude()));
        rspGetMapOperateResultModel.setPhoneNumber(jsonObject.optString("phoneNumber", rspGetMapOperateResultModel.getPhoneNumber()));
        rspGetMapOperateResultModel.setPoiID(jsonObject.optString("poiID", rspGetMapOperateResultModel.getPoiID()));
        rspGetMapOperateResultModel.setPoiName(jsonObject.optString("poiName", rspGetMapOperateResultModel.getPoiName()));
        return rspGetMapOperateResultModel;
    }
}
