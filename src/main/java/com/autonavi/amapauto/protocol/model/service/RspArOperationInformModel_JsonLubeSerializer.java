/*
 * Writes a RspArOperationInformModel into a JSONObject, using the header and type keys that its
 * parser reads back.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspArOperationInformModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspArOperationInformModel rspArOperationInformModel) throws JSONException {
        // A null model returns null.
        if (rspArOperationInformModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();

        // put removes a key whose value is null, so a null string field is absent from the result.
        jsonObject.put("packageName", rspArOperationInformModel.getPackageName());
        jsonObject.put("clientPackageName", rspArOperationInformModel.getClientPackageName());
        jsonObject.put("callbackId", rspArOperationInformModel.getCallbackId());
        jsonObject.put("timeStamp", rspArOperationInformModel.getTimeStamp());
        jsonObject.put("var1", rspArOperationInformModel.getVar1());

        {
            String key = "type";
            // If type is null it is omitted, and parsing then keeps the default.
            jsonObject.put(key, rspArOperationInformModel.getType());
        }

        return jsonObject;
    }
}
