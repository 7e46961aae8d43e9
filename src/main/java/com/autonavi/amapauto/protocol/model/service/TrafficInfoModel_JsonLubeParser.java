/*
 * Builds a TrafficInfoModel from a JSONObject, copying the common header fields and the info text.
 * Missing keys keep the new instance's defaults, and a null object yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class TrafficInfoModel_JsonLubeParser implements Serializable {
    public static TrafficInfoModel parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        TrafficInfoModel trafficInfoModel = new TrafficInfoModel();
        trafficInfoModel.setClientPackageName(jSONObject.optString("clientPackageName", trafficInfoModel.getClientPackageName()));
        trafficInfoModel.setPackageName(jSONObject.optString("packageName", trafficInfoModel.getPackageName()));
        trafficInfoModel.setCallbackId(jSONObject.optInt("callbackId", trafficInfoModel.getCallbackId()));
        trafficInfoModel.setTimeStamp(jSONObject.optLong("timeStamp", trafficInfoModel.getTimeStamp()));
        trafficInfoModel.setVar1(jSONObject.optString("var1", trafficInfoModel.getVar1()));
        // optString converts non-string values, so a number stored under info, such as 42, comes
        // back as the string "42" rather than falling back.
        trafficInfoModel.setInfo(jSONObject.optString("info", trafficInfoModel.getInfo()));
        return trafficInfoModel;
    }
}
