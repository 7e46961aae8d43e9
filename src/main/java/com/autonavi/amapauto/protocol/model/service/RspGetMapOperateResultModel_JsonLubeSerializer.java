/*
 * Writes every field of a RspGetMapOperateResultModel into a new JSONObject under the same
 * fourteen keys the matching parser reads, giving a round trip between the two.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGetMapOperateResultModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGetMapOperateResultModel rspGetMapOperateResultModel) throws JSONException {
        if (rspGetMapOperateResultModel == null) {
            // A null model yields null, which callers must treat as no payload.
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspGetMapOperateResultModel.getPackageName());
        jsonObject.put("clientPackageName", rspGetMapOperateResultModel.getClientPackageName());
        jsonObject.put("callbackId", rspGetMapOperateResultModel.getCallbackId());
        jsonObject.put("timeStamp", rspGetMapOperateResultModel.getTimeStamp());
        jsonObject.put("var1", rspGetMapOperateResultModel.getVar1());
        jsonObject.put("cityName", rspGetMapOperateResultModel.getCityName());
        jsonObject.put("districtName", rspGetMapOperateResultModel.getDistrictName());
        // If a coordinate getter returns a double that is NaN or infinite, put throws
        // JSONException and serialize passes it on, so no partial object is returned.
        jsonObject.put("entryLatitude", rspGetMapOperateResultModel.getEntryLatitude());
        jsonObject.put("entryLongitude", rspGetMapOperateResultModel.getEntryLongitude());
        jsonObject.put("latitude", rspGetMapOperateResultModel.getLatitude());
        jsonObject.put("longitude", rspGetMapOperateResultModel.getLongitude());
        // A null phone number or other null string removes that key rather than writing JSON null.
        jsonObject.put("phoneNumber", rspGetMapOperateResultModel.getPhoneNumber());
        jsonObject.put("poiID", rspGetMapOperateResultModel.getPoiID());
        jsonObject.put("poiName", rspGetMapOperateResultModel.getPoiName());
        return jsonObject;
    }
}
