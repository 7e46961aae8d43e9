/*
 * Turns a JSONObject into a RspGetManufactureInfoFromAutoModel by copying six keys onto a freshly
 * built model. The model's own getters supply the fallback for each key, so an absent or unusable
 * key leaves that field at whatever the constructor set.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGetManufactureInfoFromAutoModel_JsonLubeParser implements Serializable {
    public static RspGetManufactureInfoFromAutoModel parse(JSONObject jsonObject) {
        // A null input yields null, not an empty model, so callers must check the result.
        if (jsonObject == null) {
            return null;
        }
        RspGetManufactureInfoFromAutoModel rspGetManufactureInfoFromAutoModel = new RspGetManufactureInfoFromAutoModel();
        rspGetManufactureInfoFromAutoModel.setClientPackageName(jsonObject.optString("clientPackageName", rspGetManufactureInfoFromAutoModel.getClientPackageName()));
        rspGetManufactureInfoFromAutoModel.setPackageName(jsonObject.optString("packageName", rspGetManufactureInfoFromAutoModel.getPackageName()));
        // optInt coerces numbers and numeric strings, so 7.9 becomes 7 and "12" becomes 12;
        // anything else keeps the fallback.
        rspGetManufactureInfoFromAutoModel.setCallbackId(jsonObject.optInt("callbackId", rspGetManufactureInfoFromAutoModel.getCallbackId()));
        rspGetManufactureInfoFromAutoModel.setTimeStamp(jsonObject.optLong("timeStamp", rspGetManufactureInfoFromAutoModel.getTimeStamp()));
        rspGetManufactureInfoFromAutoModel.setVar1(jsonObject.optString("var1", rspGetManufactureInfoFromAutoModel.getVar1()));
        rspGetManufactureInfoFromAutoModel.setManufactureInfo(jsonObject.optInt("manufactureInfo", rspGetManufactureInfoFromAutoModel.getManufactureInfo()));
        return rspGetManufactureInfoFromAutoModel;
    }
}
