/*
 * Turns a RspUserPersonalInformationAuthorizedModel into a flat JSONObject, copying the five
 * common message fields plus authorizationStatus under fixed keys.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspUserPersonalInformationAuthorizedModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspUserPersonalInformationAuthorizedModel rspUserPersonalInformationAuthorizedModel) throws JSONException {
        // A null model yields null, not an empty object, so callers must check the result.
        if (rspUserPersonalInformationAuthorizedModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // A getter that returns null leaves its key out, because org.json removes a mapping when
        // put receives null.
        json.put("packageName", rspUserPersonalInformationAuthorizedModel.getPackageName());
        json.put("clientPackageName", rspUserPersonalInformationAuthorizedModel.getClientPackageName());
        json.put("callbackId", rspUserPersonalInformationAuthorizedModel.getCallbackId());
        json.put("timeStamp", rspUserPersonalInformationAuthorizedModel.getTimeStamp());
        json.put("var1", rspUserPersonalInformationAuthorizedModel.getVar1());
        json.put("authorizationStatus", rspUserPersonalInformationAuthorizedModel.getAuthorizationStatus());
        return json;
    }
}
