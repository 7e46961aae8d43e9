/*
 * Builds a RspCoordinateTransformInfoModel from a JSONObject, reading the five keys shared by
 * these response models plus two coordinate doubles and an integer type. Each read passes the
 * fresh model's current value as fallback, so absent keys keep that initial value; null input
 * returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspCoordinateTransformInfoModel_JsonLubeParser implements Serializable {
    public static RspCoordinateTransformInfoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspCoordinateTransformInfoModel rspCoordinateTransformInfoModel = new RspCoordinateTransformInfoModel();
        rspCoordinateTransformInfoModel.setClientPackageName(jsonObject.optString("clientPackageName", rspCoordinateTransformInfoModel.getClientPackageName()));
        rspCoordinateTransformInfoModel.setPackageName(jsonObject.optString("packageName", rspCoordinateTransformInfoModel.getPackageName()));
        rspCoordinateTransformInfoModel.setCallbackId(jsonObject.optInt("callbackId", rspCoordinateTransformInfoModel.getCallbackId()));
        rspCoordinateTransformInfoModel.setTimeStamp(jsonObject.optLong("timeStamp", rspCoordinateTransformInfoModel.getTimeStamp()));
        rspCoordinateTransformInfoModel.setVar1(jsonObject.optString("var1", rspCoordinateTransformInfoModel.getVar1()));
        // optDouble accepts a number or a numeric string, so "39.9" and 39.9 both give 39.9; any
        // other value keeps the fallback.
        rspCoordinateTransformInfoModel.setLatitudeValue(jsonObject.optDouble("latitudeValue", rspCoordinateTransformInfoModel.getLatitudeValue()));
        // optInt truncates a fractional number, so 2.8 is stored as 2.
        rspCoordinateTransformInfoModel.setLatlongType(jsonObject.optInt("latlongType", rspCoordinateTransformInfoModel.getLatlongType()));
        rspCoordinateTransformInfoModel.setLongitudeValue(jsonObject.optDouble("longitudeValue", rspCoordinateTransformInfoModel.getLongitudeValue()));
        return rspCoordinateTransformInfoModel;
    }
}
