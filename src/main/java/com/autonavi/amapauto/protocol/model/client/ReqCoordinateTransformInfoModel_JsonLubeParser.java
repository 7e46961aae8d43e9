/*
 * Reads a coordinate-transform request from JSON into a ReqCoordinateTransformInfoModel: the
 * common request fields, then latitudeValue, latlongType and longitudeValue. Any missing key keeps
 * the value the new model already holds.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqCoordinateTransformInfoModel_JsonLubeParser implements Serializable {
    /**
     * Null input returns null, so no model is built.
     */
    public static ReqCoordinateTransformInfoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqCoordinateTransformInfoModel reqCoordinateTransformInfoModel = new ReqCoordinateTransformInfoModel();
        reqCoordinateTransformInfoModel.setClientPackageName(jsonObject.optString("clientPackageName", reqCoordinateTransformInfoModel.getClientPackageName()));
        reqCoordinateTransformInfoModel.setPackageName(jsonObject.optString("packageName", reqCoordinateTransformInfoModel.getPackageName()));
        reqCoordinateTransformInfoModel.setCallbackId(jsonObject.optInt("callbackId", reqCoordinateTransformInfoModel.getCallbackId()));
        reqCoordinateTransformInfoModel.setTimeStamp(jsonObject.optLong("timeStamp", reqCoordinateTransformInfoModel.getTimeStamp()));
        reqCoordinateTransformInfoModel.setVar1(jsonObject.optString("var1", reqCoordinateTransformInfoModel.getVar1()));
        // optDouble accepts a number or a numeric string, so "31.2" becomes 31.2; anything else
        // keeps the default.
        reqCoordinateTransformInfoModel.setLatitudeValue(jsonObject.optDouble("latitudeValue", reqCoordinateTransformInfoModel.getLatitudeValue()));
        // latlongType is read as an int between the two doubles, and a fractional value is
        // truncated: 2.7 gives 2.
        reqCoordinateTransformInfoModel.setLatlongType(jsonObject.optInt("latlongType", reqCoordinateTransformInfoModel.getLatlongType()));
        reqCoordinateTransformInfoModel.setLongitudeValue(jsonObject.optDouble("longitudeValue", reqCoordinateTransformInfoModel.getLongitudeValue()));
        return reqCoordinateTransformInfoModel;
    }
}
