/*
 * Builds an RspGetAccountInfoFromAutoModel from a JSONObject by copying the five shared header
 * keys and the two account keys onto a fresh instance. Each optX call falls back to that
 * instance's own getter, so missing or unconvertible keys keep the constructor defaults. Null
 * input returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspGetAccountInfoFromAutoModel_JsonLubeParser implements Serializable {
    public static RspGetAccountInfoFromAutoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspGetAccountInfoFromAutoModel rspGetAccountInfoFromAutoModel = new RspGetAccountInfoFromAutoModel();
        rspGetAccountInfoFromAutoModel.setClientPackageName(jsonObject.optString("clientPackageName", rspGetAccountInfoFromAutoModel.getClientPackageName()));
        rspGetAccountInfoFromAutoModel.setPackageName(jsonObject.optString("packageName", rspGetAccountInfoFromAutoModel.getPackageName()));
        rspGetAccountInfoFromAutoModel.setCallbackId(jsonObject.optInt("callbackId", rspGetAccountInfoFromAutoModel.getCallbackId()));
        rspGetAccountInfoFromAutoModel.setTimeStamp(jsonObject.optLong("timeStamp", rspGetAccountInfoFromAutoModel.getTimeStamp()));
        rspGetAccountInfoFromAutoModel.setVar1(jsonObject.optString("var1", rspGetAccountInfoFromAutoModel.getVar1()));
        rspGetAccountInfoFromAutoModel.setAccountID(jsonObject.optString("accountID", rspGetAccountInfoFromAutoModel.getAccountID()));
        // accountRole is read as an int, as callbackId is, so a JSON value of "2" or 2.0 sets 2,
        // while text such as "admin" keeps the default.
        rspGetAccountInfoFromAutoModel.setAccountRole(jsonObject.optInt("accountRole", rspGetAccountInfoFromAutoModel.getAccountRole()));
        return rspGetAccountInfoFromAutoModel;
    }
}
