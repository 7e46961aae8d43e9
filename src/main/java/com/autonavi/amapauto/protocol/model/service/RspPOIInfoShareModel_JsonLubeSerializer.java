/*
 * Turns a RspPOIInfoShareModel into a JSONObject carrying the same sixteen keys that the matching
 * parser reads, so that parser can read its output back.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspPOIInfoShareModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspPOIInfoShareModel baseModel) throws JSONException {
        // A null model yields null, not an empty object.
        if (null == baseModel) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Key order differs from the parser's order, which does not matter because JSONObject
        // looks values up by name. Under org.json, putting a null removes the key, so a null
        // string getter leaves its key out and the parser later falls back to the default.
        jsonObject.put("packageName", baseModel.getPackageName());
        jsonObject.put("clientPackageName", baseModel.getClientPackageName());
        jsonObject.put("callbackId", baseModel.getCallbackId());
        jsonObject.put("timeStamp", baseModel.getTimeStamp());
        jsonObject.put("var1", baseModel.getVar1());
        jsonObject.put("poiName", baseModel.getPoiName());
        // put with a double throws JSONException for NaN or infinite values, which is why the
        // method declares it. A latitude of Double.NaN would abort the whole serialization.
        jsonObject.put("entry_latitude", baseModel.getEntry_latitude());
        jsonObject.put("distance", baseModel.getDistance());
        jsonObject.put("homecopType", baseModel.getHomecopType());
        jsonObject.put("longitude", baseModel.getLongitude());
        jsonObject.put("address", baseModel.getAddress());
        jsonObject.put("poiId", baseModel.getPoiId());
        jsonObject.put("tel", baseModel.getTel());
        jsonObject.put("typeCode", baseModel.getTypeCode());
        jsonObject.put("entry_longitude", baseModel.getEntry_longitude());
        jsonObject.put("latitude", baseModel.getLatitude());
        return jsonObject;
    }
}
