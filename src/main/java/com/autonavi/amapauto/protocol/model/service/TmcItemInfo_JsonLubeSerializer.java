package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TmcItemInfo_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(TmcItemInfo tmcItemInfo) throws JSONException {
        if (tmcItemInfo == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("packageName", tmcItemInfo.getPackageName());
        jSONObject.put("clientPackageName", tmcItemInfo.getClientPackageName());
        jSONObject.put("callbackId", tmcItemInfo.getCallbackId());
        jSONObject.put("timeStamp", tmcItemInfo.getTimeStamp());
        jSONObject.put("var1", tmcItemInfo.getVar1());
        jSONObject.put("number", tmcItemInfo.getNumber());
        jSONObject.put("status", tmcItemInfo.getStatus());
        jSONObject.put("distance", tmcItemInfo.getDistance());
        // The float widens to double, so 0.1f is written as 0.10000000149011612. A NaN or infinite
        // percent makes put throw JSONException.
        jSONObject.put("percent", tmcItemInfo.getPercent());
        jSONObject.put("travelTime", tmcItemInfo.getTravelTime());
        return jSONObject;
    }
}
