/*
 * Writes a RspAvoidJamOperateStatusModel into a JSONObject under the keys its parser reads back.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspAvoidJamOperateStatusModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspAvoidJamOperateStatusModel rspAvoidJamOperateStatusModel) throws JSONException {
        // A null model yields null.
        if (rspAvoidJamOperateStatusModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();

        // Null string fields are dropped from the output, because put removes the key.
        jsonObject.put("packageName", rspAvoidJamOperateStatusModel.getPackageName());
        jsonObject.put("clientPackageName", rspAvoidJamOperateStatusModel.getClientPackageName());
        jsonObject.put("callbackId", rspAvoidJamOperateStatusModel.getCallbackId());
        jsonObject.put("timeStamp", rspAvoidJamOperateStatusModel.getTimeStamp());
        jsonObject.put("var1", rspAvoidJamOperateStatusModel.getVar1());

        {
            String key = "avoidTrafficJamControl";
            // The flag is always written, so false is stored explicitly rather than omitted.
            jsonObject.put(key, rspAvoidJamOperateStatusModel.getAvoidTrafficJamControl());
        }

        return jsonObject;
    }
}
