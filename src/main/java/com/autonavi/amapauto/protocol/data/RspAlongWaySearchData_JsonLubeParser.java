/*
 * Builds a RspAlongWaySearchData from JSON, copying the base-model fields through their setters
 * and parsing the nested poiResult object.
 */
package com.autonavi.amapauto.protocol.data;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspAlongWaySearchData_JsonLubeParser implements Serializable {

    public static RspAlongWaySearchData parse(JSONObject json) {
        if (json == null)
            return null;

        RspAlongWaySearchData data = new RspAlongWaySearchData();
        // Each getter supplies the fallback, so absent keys keep whatever the no-arg constructor
        // left in place.
        data.setClientPackageName(json.optString("clientPackageName", data.getClientPackageName()));
        data.setPackageName(json.optString("packageName", data.getPackageName()));
        data.setCallbackId(json.optInt("callbackId", data.getCallbackId()));
        data.setTimeStamp(json.optLong("timeStamp", data.getTimeStamp()));
        data.setVar1(json.optString("var1", data.getVar1()));
        // A missing or non-object poiResult gives null here, which leaves poiResult null.
        final PoiResult poiResult = PoiResult_JsonLubeParser.parse(json.optJSONObject("poiResult"));
        data.setPoiResult(poiResult);
        return data;
    }
}
