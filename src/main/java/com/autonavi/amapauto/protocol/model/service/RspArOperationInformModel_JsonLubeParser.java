/*
 * Builds a RspArOperationInformModel from a JSONObject by copying the shared header keys and type
 * onto a freshly created model. Each read falls back to that model's current value.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspArOperationInformModel_JsonLubeParser implements Serializable {
    public static RspArOperationInformModel parse(JSONObject jsonObject) {
        // Returns null for null input rather than an empty model.
        if (jsonObject == null) {
            return null;
        }
        RspArOperationInformModel rspArOperationInformModel = new RspArOperationInformModel();

        // A key that is missing falls back to the getter, so it keeps the constructor default.
        rspArOperationInformModel.setClientPackageName(jsonObject.optString("clientPackageName", rspArOperationInformModel.getClientPackageName()));

        rspArOperationInformModel.setPackageName(jsonObject.optString("packageName", rspArOperationInformModel.getPackageName()));

        rspArOperationInformModel.setCallbackId(jsonObject.optInt("callbackId", rspArOperationInformModel.getCallbackId()));

        rspArOperationInformModel.setTimeStamp(jsonObject.optLong("timeStamp", rspArOperationInformModel.getTimeStamp()));

        rspArOperationInformModel.setVar1(jsonObject.optString("var1", rspArOperationInformModel.getVar1()));

        String strKey = "";

        strKey = "type";
        // A non-string value for type is converted to its string form by optString rather than
        // being rejected.
        rspArOperationInformModel.setType(jsonObject.optString(strKey, rspArOperationInformModel.getType()));


        return rspArOperationInformModel;
    }

}
