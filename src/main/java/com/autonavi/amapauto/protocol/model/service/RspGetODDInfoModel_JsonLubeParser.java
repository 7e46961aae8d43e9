/*
 * Reads a RspGetODDInfoModel from a JSONObject, taking the five shared header keys and then an ODD
 * link length and name. Each key falls back to the model's current getter value, so absent keys
 * leave defaults.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGetODDInfoModel_JsonLubeParser implements Serializable {
    public static RspGetODDInfoModel parse(JSONObject jsonObject) {
        // Null input returns null.
        if (jsonObject == null) {
            return null;
        }
        RspGetODDInfoModel rspGetODDInfoModel = new RspGetODDInfoModel();
        rspGetODDInfoModel.setClientPackageName(jsonObject.optString("clientPackageName", rspGetODDInfoModel.getClientPackageName()));
        rspGetODDInfoModel.setPackageName(jsonObject.optString("packageName", rspGetODDInfoModel.getPackageName()));
        rspGetODDInfoModel.setCallbackId(jsonObject.optInt("callbackId", rspGetODDInfoModel.getCallbackId()));
        rspGetODDInfoModel.setTimeStamp(jsonObject.optLong("timeStamp", rspGetODDInfoModel.getTimeStamp()));
        rspGetODDInfoModel.setVar1(jsonObject.optString("var1", rspGetODDInfoModel.getVar1()));
        // Key names are case-sensitive, so a key spelled "oddLinkLength" is ignored and the
        // fallback kept.
        rspGetODDInfoModel.setODDLinkLength(jsonObject.optDouble("ODDLinkLength", rspGetODDInfoModel.getODDLinkLength()));
        rspGetODDInfoModel.setODDLinkName(jsonObject.optString("ODDLinkName", rspGetODDInfoModel.getODDLinkName()));
        return rspGetODDInfoModel;
    }
}
