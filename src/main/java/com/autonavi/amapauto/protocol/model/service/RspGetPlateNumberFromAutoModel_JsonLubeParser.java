/*
 * Rebuilds a RspGetPlateNumberFromAutoModel from a JSONObject: the five shared header keys plus a
 * plate number string. Every read passes the fresh model's getter as fallback, so an absent key
 * leaves its constructor default.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGetPlateNumberFromAutoModel_JsonLubeParser implements Serializable {
    public static RspGetPlateNumberFromAutoModel parse(JSONObject jsonObject) {
        // Null in, null out.
        if (jsonObject == null) {
            return null;
        }
        RspGetPlateNumberFromAutoModel rspGetPlateNumberFromAutoModel = new RspGetPlateNumberFromAutoModel();
        rspGetPlateNumberFromAutoModel.setClientPackageName(jsonObject.optString("clientPackageName", rspGetPlateNumberFromAutoModel.getClientPackageName()));
        rspGetPlateNumberFromAutoModel.setPackageName(jsonObject.optString("packageName", rspGetPlateNumberFromAutoModel.getPackageName()));
        // A callbackId given as "5" is coerced to 5; a non-numeric value keeps the fallback.
        rspGetPlateNumberFromAutoModel.setCallbackId(jsonObject.optInt("callbackId", rspGetPlateNumberFromAutoModel.getCallbackId()));
        rspGetPlateNumberFromAutoModel.setTimeStamp(jsonObject.optLong("timeStamp", rspGetPlateNumberFromAutoModel.getTimeStamp()));
        rspGetPlateNumberFromAutoModel.setVar1(jsonObject.optString("var1", rspGetPlateNumberFromAutoModel.getVar1()));
        // optString stringifies non-string values, so a numeric plate such as 123 becomes "123".
        rspGetPlateNumberFromAutoModel.setPlateNumber(jsonObject.optString("plateNumber", rspGetPlateNumberFromAutoModel.getPlateNumber()));
        return rspGetPlateNumberFromAutoModel;
    }
}
