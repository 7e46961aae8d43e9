/*
 * Serializes a ReqRevealingChargingStaInfoModel into a JSONObject with ten keys: the shared
 * request fields, keywords, both coordinates and the two type codes. The keys match the ones its
 * parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqRevealingChargingStaInfoModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqRevealingChargingStaInfoModel data) throws JSONException {
        if (data == null)
            return null;

        JSONObject json = new JSONObject();
        json.put("packageName", data.getPackageName());
        json.put("clientPackageName", data.getClientPackageName());
        json.put("callbackId", data.getCallbackId());
        json.put("timeStamp", data.getTimeStamp());
        json.put("var1", data.getVar1());
        // A null keywords string leaves the key out of the JSON entirely.
        json.put("keywords", data.getKeywords());
        // JSONObject.put with a double throws JSONException for NaN or infinite values, so such a
        // coordinate makes the whole method fail.
        json.put("mylocLat", data.getMylocLat());
        json.put("mylocLon", data.getMylocLon());
        json.put("requestType", data.getRequestType());
        json.put("searchType", data.getSearchType());

        return json;
    }
}
