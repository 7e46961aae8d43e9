/*
 * Writes an RspGetAreaInfoModel into a new JSONObject under the same sixteen keys its parser
 * reads, taking each value straight from the matching getter. A null model gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGetAreaInfoModel_JsonLubeSerializer implements Serializable {
    /**
     * The declared JSONException comes from the double puts for longitude and latitude, which
     * reject NaN and infinite values; a NaN longitude stops the method before the later keys are
     * added.
     */
    public static JSONObject serialize(RspGetAreaInfoModel rspGetAreaInfoModel) throws JSONException {
        if (rspGetAreaInfoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // A null string from any getter removes that key instead of writing JSON null, so the
        // parser later keeps the default for that field.
        jsonObject.put("packageName", rspGetAreaInfoModel.getPackageName());
        jsonObject.put("clientPackageName", rspGetAreaInfoModel.getClientPackageName());
        jsonObject.put("callbackId", rspGetAreaInfoModel.getCallbackId());
        jsonObject.put("timeStamp", rspGetAreaInfoModel.getTimeStamp());
        jsonObject.put("var1", rspGetAreaInfoModel.getVar1());
        jsonObject.put("areaCode", rspGetAreaInfoModel.getAreaCode());
        jsonObject.put("cityName", rspGetAreaInfoModel.getCityName());
        jsonObject.put("countryName", rspGetAreaInfoModel.getCountryName());
        // districyName is written with the exact spelling the parser reads; renaming it here alone
        // would break the round trip for this field.
        jsonObject.put("districyName", rspGetAreaInfoModel.getDistricyName());
        jsonObject.put("provinceName", rspGetAreaInfoModel.getProvinceName());
        jsonObject.put("longitude", rspGetAreaInfoModel.getLongitude());
        jsonObject.put("latitude", rspGetAreaInfoModel.getLatitude());
        jsonObject.put("countryCode", rspGetAreaInfoModel.getCountryCode());
        jsonObject.put("cityCode", rspGetAreaInfoModel.getCityCode());
        jsonObject.put("address", rspGetAreaInfoModel.getAddress());
        jsonObject.put("fullAddress", rspGetAreaInfoModel.getFullAddress());
        return jsonObject;
    }
}
