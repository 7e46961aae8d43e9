/*
 * Serializes a ReqGeoDecodeModel into a JSONObject with the seven keys its parser reads, including
 * the two doubles, and returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGeoDecodeModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqGeoDecodeModel reqGeoDecodeModel) throws JSONException {
        if (reqGeoDecodeModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqGeoDecodeModel.getPackageName());
        jsonObject.put("clientPackageName", reqGeoDecodeModel.getClientPackageName());
        jsonObject.put("callbackId", reqGeoDecodeModel.getCallbackId());
        jsonObject.put("timeStamp", reqGeoDecodeModel.getTimeStamp());
        jsonObject.put("var1", reqGeoDecodeModel.getVar1());
        // put throws JSONException if either double is NaN or infinite, which aborts the whole
        // serialize call; the key spellings must stay identical to the parser's.
        jsonObject.put("geolatRequst", reqGeoDecodeModel.getGeolatRequst());
        jsonObject.put("geolonRequst", reqGeoDecodeModel.getGeolonRequst());
        return jsonObject;
    }
}
