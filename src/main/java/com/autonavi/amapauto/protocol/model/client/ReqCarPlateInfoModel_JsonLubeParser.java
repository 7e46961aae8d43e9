/*
 * Fills a new ReqCarPlateInfoModel from a JSONObject, reading five shared request keys and
 * carPlateNumber, each falling back to the value the new model already holds.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqCarPlateInfoModel_JsonLubeParser implements Serializable {
    public static ReqCarPlateInfoModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ReqCarPlateInfoModel reqCarPlateInfoModel = new ReqCarPlateInfoModel();
        reqCarPlateInfoModel.setClientPackageName(json.optString("clientPackageName", reqCarPlateInfoModel.getClientPackageName()));
        reqCarPlateInfoModel.setPackageName(json.optString("packageName", reqCarPlateInfoModel.getPackageName()));
        reqCarPlateInfoModel.setCallbackId(json.optInt("callbackId", reqCarPlateInfoModel.getCallbackId()));
        reqCarPlateInfoModel.setTimeStamp(json.optLong("timeStamp", reqCarPlateInfoModel.getTimeStamp()));
        reqCarPlateInfoModel.setVar1(json.optString("var1", reqCarPlateInfoModel.getVar1()));
        // optString turns a non-string value into its text, so a number 123 becomes "123"; a
        // missing key keeps the default.
        reqCarPlateInfoModel.setCarPlateNumber(json.optString("carPlateNumber", reqCarPlateInfoModel.getCarPlateNumber()));
        return reqCarPlateInfoModel;
    }
}
