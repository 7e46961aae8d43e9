/*
 * Copies the seven fields of a ReqNewQuerySavesModel into a new JSONObject using the keys its
 * parser reads, and returns null when the model is null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description: ClazzJSONLubeSerializer <br>
 * </p>
 *
 */
public final class ReqNewQuerySavesModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqNewQuerySavesModel model) throws JSONException {
        if (null != model) {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("packageName", model.getPackageName());
            jsonObject.put("clientPackageName", model.getClientPackageName());
            jsonObject.put("callbackId", model.getCallbackId());
            jsonObject.put("timeStamp", model.getTimeStamp());
            jsonObject.put("var1", model.getVar1());
            // The two int fields are always written, even when they still hold their defaults,
            // whereas put drops a null string field.
            jsonObject.put("maxCount", model.getMaxCount());
            jsonObject.put("requestType", model.getRequestType());
            return jsonObject;
        }
        return null;
    }
}
