/*
 * Serializes a ReqFuncConfigLoadingStatusModel into a JSONObject holding only the five common
 * keys, which match what its parser reads back. A null model gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqFuncConfigLoadingStatusModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqFuncConfigLoadingStatusModel reqFuncConfigLoadingStatusModel) throws JSONException {
        if (reqFuncConfigLoadingStatusModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // put removes a key whose value is null, so an unset string field is omitted and the
        // parser later falls back to the model default.
        jsonObject.put("packageName", reqFuncConfigLoadingStatusModel.getPackageName());
        jsonObject.put("clientPackageName", reqFuncConfigLoadingStatusModel.getClientPackageName());
        jsonObject.put("callbackId", reqFuncConfigLoadingStatusModel.getCallbackId());
        jsonObject.put("timeStamp", reqFuncConfigLoadingStatusModel.getTimeStamp());
        jsonObject.put("var1", reqFuncConfigLoadingStatusModel.getVar1());
        return jsonObject;
    }
}
