/*
 * Builds a ReqTrafficRestrictQueryModel from a JSONObject, reading the five shared request keys,
 * then a plate number and date as strings and lat and lon as doubles. Fallbacks come from the new
 * model's own getters, so keys that are absent or of the wrong type leave its initial values
 * untouched.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqTrafficRestrictQueryModel_JsonLubeParser  implements Serializable {
    public static ReqTrafficRestrictQueryModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqTrafficRestrictQueryModel reqTrafficRestrictQueryModel = new ReqTrafficRestrictQueryModel();
        reqTrafficRestrictQueryModel.setClientPackageName(jsonObject.optString("clientPackageName", reqTrafficRestrictQueryModel.getClientPackageName()));
        reqTrafficRestrictQueryModel.setPackageName(jsonObject.optString("packageName", reqTrafficRestrictQueryModel.getPackageName()));
        reqTrafficRestrictQueryModel.setCallbackId(jsonObject.optInt("callbackId", reqTrafficRestrictQueryModel.getCallbackId()));
        reqTrafficRestrictQueryModel.setTimeStamp(jsonObject.optLong("timeStamp", reqTrafficRestrictQueryModel.getTimeStamp()));
        reqTrafficRestrictQueryModel.setVar1(jsonObject.optString("var1", reqTrafficRestrictQueryModel.getVar1()));
        reqTrafficRestrictQueryModel.setCarPlateNumber(jsonObject.optString("carPlateNumber", reqTrafficRestrictQueryModel.getCarPlateNumber()));
        // date is copied as text without any parsing or format check.
        reqTrafficRestrictQueryModel.setDate(jsonObject.optString("date", reqTrafficRestrictQueryModel.getDate()));
        // optDouble accepts numbers or numeric strings, so "39.9" gives 39.9, while a value like
        // "north" keeps the default.
        reqTrafficRestrictQueryModel.setLat(jsonObject.optDouble("lat", reqTrafficRestrictQueryModel.getLat()));
        reqTrafficRestrictQueryModel.setLon(jsonObject.optDouble("lon", reqTrafficRestrictQueryModel.getLon()));
        return reqTrafficRestrictQueryModel;
    }
}
