/*
 * Fills a navigation-info response model from JSON: first the five common fields, then camera data
 * (distance, id, penalty, speed, type, overspeed flag), service-area data and toll data. Each
 * field is read on its own with the model's current getter value as fallback, so a partial object
 * sets only the keys it carries and leaves the rest at their defaults.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspSearchNavInfoModel_JsonLubeParser implements Serializable {

    public static RspSearchNavInfoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        RspSearchNavInfoModel object = new RspSearchNavInfoModel();
        object.setClientPackageName(jsonObject.optString("clientPackageName", object.getClientPackageName()));
        object.setPackageName(jsonObject.optString("packageName", object.getPackageName()));
        object.setCallbackId(jsonObject.optInt("callbackId", object.getCallbackId()));
        object.setTimeStamp(jsonObject.optLong("timeStamp", object.getTimeStamp()));
        object.setVar1(jsonObject.optString("var1", object.getVar1()));
        object.setCameraDist(jsonObject.optInt("cameraDist", object.getCameraDist()));
        object.setCameraID(jsonObject.optInt("cameraID", object.getCameraID()));
        // optBoolean accepts real booleans or the strings "true"/"false" in any case; any other
        // value keeps the default.
        object.setCameraPenalty(jsonObject.optBoolean("cameraPenalty", object.getCameraPenalty()));
        object.setCameraSpeed(jsonObject.optInt("cameraSpeed", object.getCameraSpeed()));
        object.setCameraType(jsonObject.optInt("cameraType", object.getCameraType()));
        object.setIsOverspeed(jsonObject.optBoolean("isOverspeed", object.getIsOverspeed()));
        object.setSapaDist(jsonObject.optInt("sapaDist", object.getSapaDist()));
        // Integer fields read from fractional numbers are truncated, so a sapaETA of 90.7 becomes
        // 90.
        object.setSapaETA(jsonObject.optInt("sapaETA", object.getSapaETA()));
        object.setSapaName(jsonObject.optString("sapaName", object.getSapaName()));
        object.setSapaNum(jsonObject.optInt("sapaNum", object.getSapaNum()));
        object.setSapaType(jsonObject.optInt("sapaType", object.getSapaType()));
        object.setTollDist(jsonObject.optInt("tollDist", object.getTollDist()));
        object.setTollETA(jsonObject.optInt("tollETA", object.getTollETA()));
        object.setTollName(jsonObject.optString("tollName", object.getTollName()));

        return object;
    }
}
