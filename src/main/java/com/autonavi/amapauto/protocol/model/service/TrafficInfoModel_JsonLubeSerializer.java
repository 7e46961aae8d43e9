package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrafficInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(TrafficInfoModel trafficInfoModel) throws JSONException {
        if (trafficInfoModel == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("packageName", trafficInfoModel.getPackageName());
        jSONObject.put("clientPackageName", trafficInfoModel.getClientPackageName());
        jSONObject.put("callbackId", trafficInfoModel.getCallbackId());
        jSONObject.put("timeStamp", trafficInfoModel.getTimeStamp());
        jSONObject.put("var1", trafficInfoModel.getVar1());
        // A null info removes the key instead of writing JSON null, so parsing the
        // result yields the empty default.
        jSONObject.put("info", trafficInfoModel.getInfo());
        return jSONObject;
    }
}
