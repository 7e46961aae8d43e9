/*
 * Builds an RspGetAreaInfoModel from a JSONObject by copying the five shared header keys and
 * eleven area keys onto a fresh instance. Strings go through optString and coordinates through
 * optDouble. Each read falls back to the instance's getter, so an absent or unconvertible key
 * keeps the constructor default instead of failing. Null input returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGetAreaInfoModel_JsonLubeParser implements Serializable {
    public static RspGetAreaInfoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspGetAreaInfoModel rspGetAreaInfoModel = new RspGetAreaInfoModel();
        rspGetAreaInfoModel.setClientPackageName(jsonObject.optString("clientPackageName", rspGetAreaInfoModel.getClientPackageName()));
        rspGetAreaInfoModel.setPackageName(jsonObject.optString("packageName", rspGetAreaInfoModel.getPackageName()));
        rspGetAreaInfoModel.setCallbackId(jsonObject.optInt("callbackId", rspGetAreaInfoModel.getCallbackId()));
        rspGetAreaInfoModel.setTimeStamp(jsonObject.optLong("timeStamp", rspGetAreaInfoModel.getTimeStamp()));
        rspGetAreaInfoModel.setVar1(jsonObject.optString("var1", rspGetAreaInfoModel.getVar1()));
        rspGetAreaInfoModel.setAreaCode(jsonObject.optString("areaCode", rspGetAreaInfoModel.getAreaCode()));
        rspGetAreaInfoModel.setCityName(jsonObject.optString("cityName", rspGetAreaInfoModel.getCityName()));
        rspGetAreaInfoModel.setCountryName(jsonObject.optString("countryName", rspGetAreaInfoModel.getCountryName()));
        // The key districyName must match the serializer character for character; if only one side
        // changes, this field quietly falls back to its default, since optString never reports a
        // missing key.
        rspGetAreaInfoModel.setDistricyName(jsonObject.optString("districyName", rspGetAreaInfoModel.getDistricyName()));
        rspGetAreaInfoModel.setProvinceName(jsonObject.optString("provinceName", rspGetAreaInfoModel.getProvinceName()));
        // Each coordinate read stands alone, so {"longitude": 120.15} sets only the longitude and
        // leaves the latitude at its default.
        rspGetAreaInfoModel.setLongitude(jsonObject.optDouble("longitude", rspGetAreaInfoModel.getLongitude()));
        rspGetAreaInfoModel.setLatitude(jsonObject.optDouble("latitude", rspGetAreaInfoModel.getLatitude()));
        rspGetAreaInfoModel.setCountryCode(jsonObject.optString("countryCode", rspGetAreaInfoModel.getCountryCode()));
        rspGetAreaInfoModel.setCityCode(jsonObject.optString("cityCode", rspGetAreaInfoModel.getCityCode()));
        rspGetAreaInfoModel.setAddress(jsonObject.optString("address", rspGetAreaInfoModel.getAddress()));
        rspGetAreaInfoModel.setFullAddress(jsonObject.optString("fullAddress", rspGetAreaInfoModel.getFullAddress()));
        return rspGetAreaInfoModel;
    }
}
