/*
 * Builds a ReqRevealingChargingStaInfoModel from a JSONObject. It reads the five shared request
 * keys, then keywords, the two mylocLat and mylocLon coordinates, and the requestType and
 * searchType integers. Any missing key keeps the model's own default, and the key names must match
 * the paired serializer.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqRevealingChargingStaInfoModel_JsonLubeParser implements Serializable {

    public static ReqRevealingChargingStaInfoModel parse(JSONObject json) {
        if (json == null)
            return null;
        ReqRevealingChargingStaInfoModel data = new ReqRevealingChargingStaInfoModel();
        data.setClientPackageName(json.optString("clientPackageName", data.getClientPackageName()));
        data.setPackageName(json.optString("packageName", data.getPackageName()));
        data.setCallbackId(json.optInt("callbackId", data.getCallbackId()));
        data.setTimeStamp(json.optLong("timeStamp", data.getTimeStamp()));
        data.setVar1(json.optString("var1", data.getVar1()));
        // Fields after var1 belong to this model alone, and each still uses its getter as the
        // fallback.
        data.setKeywords(json.optString("keywords", data.getKeywords()));
        // For {"mylocLat":31.2} this sets 31.2; if the key is missing or not numeric, the current
        // latitude stays.
        data.setMylocLat(json.optDouble("mylocLat", data.getMylocLat()));
        data.setMylocLon(json.optDouble("mylocLon", data.getMylocLon()));
        // requestType and searchType are read as ints, so a fractional JSON number is converted to
        // an int here.
        data.setRequestType(json.optInt("requestType", data.getRequestType()));
        data.setSearchType(json.optInt("searchType", data.getSearchType()));

        return data;
    }

}
