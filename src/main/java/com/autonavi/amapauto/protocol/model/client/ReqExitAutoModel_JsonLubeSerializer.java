/*
 * Turns a ReqExitAutoModel into a JSONObject holding the same five keys the matching parser reads,
 * so serializing and then parsing gives back those fields. A null model yields null rather than an
 * empty object.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqExitAutoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqExitAutoModel reqExitAutoModel) throws JSONException {
        if (reqExitAutoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // A null string from a getter removes the key instead of writing it.
        jsonObject.put("packageName", reqExitAutoModel.getPackageName());
        jsonObject.put("clientPackageName", reqExitAutoModel.getClientPackageName());
        jsonObject.put("callbackId", reqExitAutoModel.getCallbackId());
        jsonObject.put("timeStamp", reqExitAutoModel.getTimeStamp());
        jsonObject.put("var1", reqExitAutoModel.getVar1());
        return jsonObject;
    }
}
