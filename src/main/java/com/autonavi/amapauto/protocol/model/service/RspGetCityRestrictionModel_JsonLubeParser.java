/*
 * Builds an RspGetCityRestrictionModel from a JSONObject: five shared header keys plus
 * restrictedNumber, each falling back to the fresh instance's getter when the key is absent. Null
 * input returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGetCityRestrictionModel_JsonLubeParser implements Serializable {
    public static RspGetCityRestrictionModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspGetCityRestrictionModel rspGetCityRestrictionModel = new RspGetCityRestrictionModel();
        rspGetCityRestrictionModel.setClientPackageName(jsonObject.optString("clientPackageName", rspGetCityRestrictionModel.getClientPackageName()));
        rspGetCityRestrictionModel.setPackageName(jsonObject.optString("packageName", rspGetCityRestrictionModel.getPackageName()));
        rspGetCityRestrictionModel.setCallbackId(jsonObject.optInt("callbackId", rspGetCityRestrictionModel.getCallbackId()));
        rspGetCityRestrictionModel.setTimeStamp(jsonObject.optLong("timeStamp", rspGetCityRestrictionModel.getTimeStamp()));
        rspGetCityRestrictionModel.setVar1(jsonObject.optString("var1", rspGetCityRestrictionModel.getVar1()));
        // restrictedNumber is read as a string, so a numeric JSON value such as 4 becomes the text
        // "4" instead of being rejected.
        rspGetCityRestrictionModel.setRestrictedNumber(jsonObject.optString("restrictedNumber", rspGetCityRestrictionModel.getRestrictedNumber()));
        return rspGetCityRestrictionModel;
    }
}
