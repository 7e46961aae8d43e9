/*
 * Builds a RspSendLayoutTreeInformationToSystemModel from a JSONObject, copying the five shared
 * header keys plus data and pageid into their setters. Every read uses the new model's getter as
 * the fallback, so absent keys leave the constructor's values in place.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspSendLayoutTreeInformationToSystemModel_JsonLubeParser
implements Serializable {
    public static RspSendLayoutTreeInformationToSystemModel parse(JSONObject jSONObject) {
        // Null in, null out; no empty model is created.
        if (jSONObject == null) {
            return null;
        }
        RspSendLayoutTreeInformationToSystemModel rspSendLayoutTreeInformationToSystemModel = new RspSendLayoutTreeInformationToSystemModel();
        rspSendLayoutTreeInformationToSystemModel.setClientPackageName(jSONObject.optString("clientPackageName", rspSendLayoutTreeInformationToSystemModel.getClientPackageName()));
        rspSendLayoutTreeInformationToSystemModel.setPackageName(jSONObject.optString("packageName", rspSendLayoutTreeInformationToSystemModel.getPackageName()));
        rspSendLayoutTreeInformationToSystemModel.setCallbackId(jSONObject.optInt("callbackId", rspSendLayoutTreeInformationToSystemModel.getCallbackId()));
        rspSendLayoutTreeInformationToSystemModel.setTimeStamp(jSONObject.optLong("timeStamp", rspSendLayoutTreeInformationToSystemModel.getTimeStamp()));
        rspSendLayoutTreeInformationToSystemModel.setVar1(jSONObject.optString("var1", rspSendLayoutTreeInformationToSystemModel.getVar1()));
        // data is taken with optString, so a nested JSON object or array stored under this key
        // comes back as its text form rather than as a structure.
        rspSendLayoutTreeInformationToSystemModel.setData(jSONObject.optString("data", rspSendLayoutTreeInformationToSystemModel.getData()));
        rspSendLayoutTreeInformationToSystemModel.setPageid(jSONObject.optString("pageid", rspSendLayoutTreeInformationToSystemModel.getPageid()));
        return rspSendLayoutTreeInformationToSystemModel;
    }
}
