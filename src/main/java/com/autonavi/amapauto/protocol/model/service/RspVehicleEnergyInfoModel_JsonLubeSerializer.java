/*
 * Writes a vehicle energy info response model into a new JSONObject under the same keys its parser
 * reads. A null model returns null, so callers can tell absence from an empty object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspVehicleEnergyInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspVehicleEnergyInfoModel rspVehicleEnergyInfoModel) throws JSONException {
        if (rspVehicleEnergyInfoModel == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("packageName", rspVehicleEnergyInfoModel.getPackageName());
        jSONObject.put("clientPackageName", rspVehicleEnergyInfoModel.getClientPackageName());
        jSONObject.put("callbackId", rspVehicleEnergyInfoModel.getCallbackId());
        jSONObject.put("timeStamp", rspVehicleEnergyInfoModel.getTimeStamp());
        // A null var1 removes the key rather than storing JSON null, so parsing the result
        // restores the model's default.
        jSONObject.put("var1", rspVehicleEnergyInfoModel.getVar1());
        jSONObject.put("powerType", rspVehicleEnergyInfoModel.getPowerType());
        return jSONObject;
    }
}
