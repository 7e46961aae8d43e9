/*
 * Builds an RspCarPlateInfoModel from JSON using the five header keys common to these response
 * models plus carPlateNumber. Each key falls back to the new model's own value when it is missing
 * or unreadable.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspCarPlateInfoModel_JsonLubeParser implements Serializable {
    public static RspCarPlateInfoModel parse(JSONObject object) {
        // Null JSON maps to null, not to a default model.
        if (object == null) {
            return null;
        }
        RspCarPlateInfoModel model = new RspCarPlateInfoModel();
        String str = "clientPackageName";
        model.setClientPackageName(object.optString(str, model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        // A missing carPlateNumber leaves the model's default plate value in place.
        model.setCarPlateNumber(object.optString("carPlateNumber", model.getCarPlateNumber()));
        return model;
    }
}
