/*
 * Builds a RspGetPlateNumberModel from a JSONObject using only the five shared header keys; unlike
 * the FromAuto variant, no plate number is read here.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGetPlateNumberModel_JsonLubeParser implements Serializable {
    public static RspGetPlateNumberModel parse(JSONObject jsonObject) {
        // Null input returns null instead of an empty model.
        if (jsonObject == null) {
            return null;
        }
        RspGetPlateNumberModel rspGetPlateNumberModel = new RspGetPlateNumberModel();
        rspGetPlateNumberModel.setClientPackageName(jsonObject.optString("clientPackageName", rspGetPlateNumberModel.getClientPackageName()));
        rspGetPlateNumberModel.setPackageName(jsonObject.optString("packageName", rspGetPlateNumberModel.getPackageName()));
        rspGetPlateNumberModel.setCallbackId(jsonObject.optInt("callbackId", rspGetPlateNumberModel.getCallbackId()));
        // optLong keeps values beyond the int range; unparseable text keeps the getter's default.
        rspGetPlateNumberModel.setTimeStamp(jsonObject.optLong("timeStamp", rspGetPlateNumberModel.getTimeStamp()));
        rspGetPlateNumberModel.setVar1(jsonObject.optString("var1", rspGetPlateNumberModel.getVar1()));
        return rspGetPlateNumberModel;
    }
}
