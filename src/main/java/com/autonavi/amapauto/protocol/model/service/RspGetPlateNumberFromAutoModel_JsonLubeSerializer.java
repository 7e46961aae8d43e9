/*
 * Serializes a RspGetPlateNumberFromAutoModel into a JSONObject with the six keys its parser
 * expects, returning null for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGetPlateNumberFromAutoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGetPlateNumberFromAutoModel rspGetPlateNumberFromAutoModel) throws JSONException {
        if (rspGetPlateNumberFromAutoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Values are written as-is with put; a null string removes the key, so a missing plate
        // number leaves plateNumber out entirely.
        jsonObject.put("packageName", rspGetPlateNumberFromAutoModel.getPackageName());
        jsonObject.put("clientPackageName", rspGetPlateNumberFromAutoModel.getClientPackageName());
        jsonObject.put("callbackId", rspGetPlateNumberFromAutoModel.getCallbackId());
        jsonObject.put("timeStamp", rspGetPlateNumberFromAutoModel.getTimeStamp());
        jsonObject.put("var1", rspGetPlateNumberFromAutoModel.getVar1());
        jsonObject.put("plateNumber", rspGetPlateNumberFromAutoModel.getPlateNumber());
        return jsonObject;
    }
}
