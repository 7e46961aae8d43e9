/*
 * Writes an RspGetAccountInfoFromAutoModel into a new JSONObject under the same seven keys its
 * parser reads; a null model gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGetAccountInfoFromAutoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGetAccountInfoFromAutoModel rspGetAccountInfoFromAutoModel) throws JSONException {
        if (rspGetAccountInfoFromAutoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspGetAccountInfoFromAutoModel.getPackageName());
        jsonObject.put("clientPackageName", rspGetAccountInfoFromAutoModel.getClientPackageName());
        jsonObject.put("callbackId", rspGetAccountInfoFromAutoModel.getCallbackId());
        jsonObject.put("timeStamp", rspGetAccountInfoFromAutoModel.getTimeStamp());
        jsonObject.put("var1", rspGetAccountInfoFromAutoModel.getVar1());
        // A null accountID is dropped, because put removes a key when given null; the parser then
        // leaves that field at the model's default.
        jsonObject.put("accountID", rspGetAccountInfoFromAutoModel.getAccountID());
        jsonObject.put("accountRole", rspGetAccountInfoFromAutoModel.getAccountRole());
        return jsonObject;
    }
}
