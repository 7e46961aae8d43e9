/*
 * Writes a ReqCoordinateTransformInfoModel as a JSON object with the common request keys plus the
 * latitude, longitude and latlongType values its parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqCoordinateTransformInfoModel_JsonLubeSerializer implements Serializable {
    /**
     * A null model returns null. A thrown JSONException ends the call without a partial result.
     */
    public static JSONObject serialize(ReqCoordinateTransformInfoModel reqCoordinateTransformInfoModel) throws JSONException {
        if (reqCoordinateTransformInfoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqCoordinateTransformInfoModel.getPackageName());
        jsonObject.put("clientPackageName", reqCoordinateTransformInfoModel.getClientPackageName());
        jsonObject.put("callbackId", reqCoordinateTransformInfoModel.getCallbackId());
        jsonObject.put("timeStamp", reqCoordinateTransformInfoModel.getTimeStamp());
        jsonObject.put("var1", reqCoordinateTransformInfoModel.getVar1());
        // put rejects NaN and infinite doubles with JSONException, so a non-finite value in either
        // coordinate fails the whole call.
        jsonObject.put("latitudeValue", reqCoordinateTransformInfoModel.getLatitudeValue());
        jsonObject.put("latlongType", reqCoordinateTransformInfoModel.getLatlongType());
        jsonObject.put("longitudeValue", reqCoordinateTransformInfoModel.getLongitudeValue());
        return jsonObject;
    }
}
