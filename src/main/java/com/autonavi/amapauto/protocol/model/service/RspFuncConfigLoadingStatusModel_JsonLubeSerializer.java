/*
 * Writes a RspFuncConfigLoadingStatusModel to a JSONObject under the keys its parser reads,
 * returning null for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspFuncConfigLoadingStatusModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspFuncConfigLoadingStatusModel rspFuncConfigLoadingStatusModel) throws JSONException {
        if (rspFuncConfigLoadingStatusModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // put removes a key whose value is null, so a model with null package names produces an
        // object without those keys.
        jsonObject.put("packageName", rspFuncConfigLoadingStatusModel.getPackageName());
        jsonObject.put("clientPackageName", rspFuncConfigLoadingStatusModel.getClientPackageName());
        jsonObject.put("callbackId", rspFuncConfigLoadingStatusModel.getCallbackId());
        jsonObject.put("timeStamp", rspFuncConfigLoadingStatusModel.getTimeStamp());
        jsonObject.put("var1", rspFuncConfigLoadingStatusModel.getVar1());
        // state is stored as a JSON number, which the parser's optInt reads back unchanged.
        jsonObject.put("state", rspFuncConfigLoadingStatusModel.getState());
        return jsonObject;
    }
}
