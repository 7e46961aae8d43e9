/*
 * Builds a RspDataConsumptionInfoModel from a JSONObject, copying the five common keys and the
 * estiDataConsump double, with each getter of the fresh model as fallback so missing keys keep
 * their initial values; null input gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspDataConsumptionInfoModel_JsonLubeParser implements Serializable {
    public static RspDataConsumptionInfoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspDataConsumptionInfoModel rspDataConsumptionInfoModel = new RspDataConsumptionInfoModel();
        rspDataConsumptionInfoModel.setClientPackageName(jsonObject.optString("clientPackageName", rspDataConsumptionInfoModel.getClientPackageName()));
        rspDataConsumptionInfoModel.setPackageName(jsonObject.optString("packageName", rspDataConsumptionInfoModel.getPackageName()));
        rspDataConsumptionInfoModel.setCallbackId(jsonObject.optInt("callbackId", rspDataConsumptionInfoModel.getCallbackId()));
        rspDataConsumptionInfoModel.setTimeStamp(jsonObject.optLong("timeStamp", rspDataConsumptionInfoModel.getTimeStamp()));
        rspDataConsumptionInfoModel.setVar1(jsonObject.optString("var1", rspDataConsumptionInfoModel.getVar1()));
        // optDouble reads numbers and numeric strings alike, so either 1.5 or "1.5" sets 1.5; a
        // non-numeric value leaves the fallback.
        rspDataConsumptionInfoModel.setEstiDataConsump(jsonObject.optDouble("estiDataConsump", rspDataConsumptionInfoModel.getEstiDataConsump()));
        return rspDataConsumptionInfoModel;
    }
}
