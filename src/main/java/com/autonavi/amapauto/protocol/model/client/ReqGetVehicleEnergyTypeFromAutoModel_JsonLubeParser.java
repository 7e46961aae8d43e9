/*
 * Reads a ReqGetVehicleEnergyTypeFromAutoModel from JSON, copying five common request keys onto a
 * new model; its serializer writes the same keys.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetVehicleEnergyTypeFromAutoModel_JsonLubeParser
        implements Serializable {
    public static ReqGetVehicleEnergyTypeFromAutoModel parse(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        // The new model's getters supply the fallbacks below, so keys missing from the input keep
        // the constructor defaults.
        ReqGetVehicleEnergyTypeFromAutoModel reqGetVehicleEnergyTypeFromAutoModel = new ReqGetVehicleEnergyTypeFromAutoModel();
        String clientPackageName = jsonObject.optString("clientPackageName", reqGetVehicleEnergyTypeFromAutoModel.getClientPackageName());
        reqGetVehicleEnergyTypeFromAutoModel.setClientPackageName(clientPackageName);
        String str = jsonObject.optString("packageName", reqGetVehicleEnergyTypeFromAutoModel.getPackageName());
        reqGetVehicleEnergyTypeFromAutoModel.setPackageName(str);
        // optInt also converts numeric strings and truncates decimals, so "12" or 12.7 both give
        // 12; a value it cannot convert falls back to the default.
        int i = jsonObject.optInt("callbackId", reqGetVehicleEnergyTypeFromAutoModel.getCallbackId());
        reqGetVehicleEnergyTypeFromAutoModel.setCallbackId(i);
        long l = jsonObject.optLong("timeStamp", reqGetVehicleEnergyTypeFromAutoModel.getTimeStamp());
        reqGetVehicleEnergyTypeFromAutoModel.setTimeStamp(l);
        str = jsonObject.optString("var1", reqGetVehicleEnergyTypeFromAutoModel.getVar1());
        reqGetVehicleEnergyTypeFromAutoModel.setVar1(str);
        return reqGetVehicleEnergyTypeFromAutoModel;
    }
}
