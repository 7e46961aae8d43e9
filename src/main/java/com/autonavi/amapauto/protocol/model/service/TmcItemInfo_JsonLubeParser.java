package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class TmcItemInfo_JsonLubeParser implements Serializable {
    /**
     * Returns null for null input. Absent keys keep the zero defaults set by the constructor.
     */
    public static TmcItemInfo parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        TmcItemInfo tmcItemInfo = new TmcItemInfo();
        tmcItemInfo.setClientPackageName(jSONObject.optString("clientPackageName", tmcItemInfo.getClientPackageName()));
        tmcItemInfo.setPackageName(jSONObject.optString("packageName", tmcItemInfo.getPackageName()));
        tmcItemInfo.setCallbackId(jSONObject.optInt("callbackId", tmcItemInfo.getCallbackId()));
        tmcItemInfo.setTimeStamp(jSONObject.optLong("timeStamp", tmcItemInfo.getTimeStamp()));
        tmcItemInfo.setVar1(jSONObject.optString("var1", tmcItemInfo.getVar1()));
        tmcItemInfo.setNumber(jSONObject.optInt("number", tmcItemInfo.getNumber()));
        tmcItemInfo.setStatus(jSONObject.optInt("status", tmcItemInfo.getStatus()));
        tmcItemInfo.setDistance(jSONObject.optInt("distance", tmcItemInfo.getDistance()));
        // The double is narrowed back to float, so a value serialized from a float returns
        // unchanged: 0.10000000149011612 reads back as 0.1f.
        tmcItemInfo.setPercent((float) jSONObject.optDouble("percent", tmcItemInfo.getPercent()));
        tmcItemInfo.setTravelTime(jSONObject.optInt("travelTime", tmcItemInfo.getTravelTime()));
        return tmcItemInfo;
    }
}
