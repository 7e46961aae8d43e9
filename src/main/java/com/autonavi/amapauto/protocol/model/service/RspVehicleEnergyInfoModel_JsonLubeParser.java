/*
 * Builds a vehicle energy info response model from a JSONObject. Each key falls back to the value
 * a freshly constructed model already holds, so a missing key leaves that field at its
 * construction default. A null object yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspVehicleEnergyInfoModel_JsonLubeParser implements Serializable {
    public static RspVehicleEnergyInfoModel parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        RspVehicleEnergyInfoModel rspVehicleEnergyInfoModel = new RspVehicleEnergyInfoModel();
        rspVehicleEnergyInfoModel.setClientPackageName(jSONObject.optString("clientPackageName", rspVehicleEnergyInfoModel.getClientPackageName()));
        rspVehicleEnergyInfoModel.setPackageName(jSONObject.optString("packageName", rspVehicleEnergyInfoModel.getPackageName()));
        // optInt coerces numbers and numeric strings, so "7" or 7.9 both set 7. A value that
        // cannot be read as a number keeps the default.
        rspVehicleEnergyInfoModel.setCallbackId(jSONObject.optInt("callbackId", rspVehicleEnergyInfoModel.getCallbackId()));
        rspVehicleEnergyInfoModel.setTimeStamp(jSONObject.optLong("timeStamp", rspVehicleEnergyInfoModel.getTimeStamp()));
        rspVehicleEnergyInfoModel.setVar1(jSONObject.optString("var1", rspVehicleEnergyInfoModel.getVar1()));
        rspVehicleEnergyInfoModel.setPowerType(jSONObject.optInt("powerType", rspVehicleEnergyInfoModel.getPowerType()));
        return rspVehicleEnergyInfoModel;
    }
}
