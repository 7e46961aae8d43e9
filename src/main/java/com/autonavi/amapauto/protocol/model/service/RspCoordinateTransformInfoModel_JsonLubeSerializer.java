/*
 * Writes a RspCoordinateTransformInfoModel into a JSONObject under the same eight keys its parser
 * reads, returning null for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspCoordinateTransformInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspCoordinateTransformInfoModel rspCoordinateTransformInfoModel) throws JSONException {
        if (rspCoordinateTransformInfoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Null string getters drop their key, because put with a null value removes it.
        jsonObject.put("packageName", rspCoordinateTransformInfoModel.getPackageName());
        jsonObject.put("clientPackageName", rspCoordinateTransformInfoModel.getClientPackageName());
        jsonObject.put("callbackId", rspCoordinateTransformInfoModel.getCallbackId());
        jsonObject.put("timeStamp", rspCoordinateTransformInfoModel.getTimeStamp());
        jsonObject.put("var1", rspCoordinateTransformInfoModel.getVar1());
        // put rejects NaN and infinite doubles with a JSONException, which the method declares; a
        // model holding a NaN latitude or longitude cannot be serialized.
        jsonObject.put("latitudeValue", rspCoordinateTransformInfoModel.getLatitudeValue());
        jsonObject.put("latlongType", rspCoordinateTransformInfoModel.getLatlongType());
        jsonObject.put("longitudeValue", rspCoordinateTransformInfoModel.getLongitudeValue());
        return jsonObject;
    }
}
