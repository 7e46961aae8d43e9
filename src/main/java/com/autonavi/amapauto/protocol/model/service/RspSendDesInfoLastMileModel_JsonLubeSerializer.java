/*
 * Turns a RspSendDesInfoLastMileModel into a JSONObject holding the same thirteen keys its parser
 * reads, so the output can be fed back through that parser.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspSendDesInfoLastMileModel_JsonLubeSerializer
implements Serializable {
    public static JSONObject serialize(RspSendDesInfoLastMileModel rspSendDesInfoLastMileModel) throws JSONException {
        // A null model gives a null JSONObject, not an empty one.
        if (rspSendDesInfoLastMileModel == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        // Putting a null String removes the key, so null text fields are left out and read back as
        // the model's defaults when parsed.
        jSONObject.put("packageName", rspSendDesInfoLastMileModel.getPackageName());
        jSONObject.put("clientPackageName", rspSendDesInfoLastMileModel.getClientPackageName());
        jSONObject.put("callbackId", rspSendDesInfoLastMileModel.getCallbackId());
        jSONObject.put("timeStamp", rspSendDesInfoLastMileModel.getTimeStamp());
        jSONObject.put("var1", rspSendDesInfoLastMileModel.getVar1());
        // Coordinates are stored as doubles; a NaN or infinite value makes put throw
        // JSONException.
        jSONObject.put("entryLon", rspSendDesInfoLastMileModel.getEntryLon());
        jSONObject.put("name", rspSendDesInfoLastMileModel.getName());
        jSONObject.put("entryLat", rspSendDesInfoLastMileModel.getEntryLat());
        jSONObject.put("address", rspSendDesInfoLastMileModel.getAddress());
        jSONObject.put("poiid", rspSendDesInfoLastMileModel.getPoiid());
        jSONObject.put("distance", rspSendDesInfoLastMileModel.getDistance());
        jSONObject.put("poiTypeCode", rspSendDesInfoLastMileModel.getPoiTypeCode());
        jSONObject.put("phone", rspSendDesInfoLastMileModel.getPhone());
        return jSONObject;
    }
}
