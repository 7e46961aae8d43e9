/*
 * Serializes a ReqEnterAutoModel to a JSON object with the five common request keys and sourceApp.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqEnterAutoModel_JsonLubeSerializer implements Serializable {
    /**
     * A null model returns null rather than an empty object.
     */
    public static JSONObject serialize(ReqEnterAutoModel reqEnterAutoModel) throws JSONException {
        if (reqEnterAutoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqEnterAutoModel.getPackageName());
        jsonObject.put("clientPackageName", reqEnterAutoModel.getClientPackageName());
        jsonObject.put("callbackId", reqEnterAutoModel.getCallbackId());
        jsonObject.put("timeStamp", reqEnterAutoModel.getTimeStamp());
        jsonObject.put("var1", reqEnterAutoModel.getVar1());
        // A null sourceApp is omitted because put removes the key, so the parsed copy takes the
        // model default instead.
        jsonObject.put("sourceApp", reqEnterAutoModel.getSourceApp());
        return jsonObject;
    }
}
