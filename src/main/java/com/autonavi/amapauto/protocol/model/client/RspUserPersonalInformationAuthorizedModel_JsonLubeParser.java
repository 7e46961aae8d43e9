/*
 * Builds an RspUserPersonalInformationAuthorizedModel from a JSONObject: the five shared header
 * keys plus an integer authorization status. Each key falls back to the value already held by a
 * newly constructed model, so absent keys keep defaults rather than raising errors.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/** @Description 通知车机用户信息授权状态 */
public final class RspUserPersonalInformationAuthorizedModel_JsonLubeParser implements Serializable {
    public static RspUserPersonalInformationAuthorizedModel parse(JSONObject object) {
        // A null input yields null, so callers need a null check before using the model.
        if (object == null) {
            return null;
        }
        RspUserPersonalInformationAuthorizedModel rspUserPersonalInformationAuthorizedModel = new RspUserPersonalInformationAuthorizedModel();
        String clientPackageName = object.optString("clientPackageName", rspUserPersonalInformationAuthorizedModel.getClientPackageName());
        rspUserPersonalInformationAuthorizedModel.setClientPackageName(clientPackageName);
        String packageName = object.optString("packageName", rspUserPersonalInformationAuthorizedModel.getPackageName());
        rspUserPersonalInformationAuthorizedModel.setPackageName(packageName);
        rspUserPersonalInformationAuthorizedModel.setCallbackId(object.optInt("callbackId", rspUserPersonalInformationAuthorizedModel.getCallbackId()));
        rspUserPersonalInformationAuthorizedModel.setTimeStamp(object.optLong("timeStamp", rspUserPersonalInformationAuthorizedModel.getTimeStamp()));
        String var1 = object.optString("var1", rspUserPersonalInformationAuthorizedModel.getVar1());
        rspUserPersonalInformationAuthorizedModel.setVar1(var1);
        // authorizationStatus is read as an int: "1" becomes 1 and 2.5 becomes 2. A non-numeric
        // value keeps the model's default.
        rspUserPersonalInformationAuthorizedModel.setAuthorizationStatus(object.optInt("authorizationStatus", rspUserPersonalInformationAuthorizedModel.getAuthorizationStatus()));
        return rspUserPersonalInformationAuthorizedModel;
    }
}
