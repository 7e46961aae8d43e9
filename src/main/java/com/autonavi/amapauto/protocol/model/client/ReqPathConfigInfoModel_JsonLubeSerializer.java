/*
 * Writes the five shared request fields of a ReqPathConfigInfoModel into a new JSONObject under
 * the keys its parser reads, and a null model gives null.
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
public final class ReqPathConfigInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqPathConfigInfoModel model) throws JSONException {
        if (null != model) {
            final JSONObject jsonObject = new JSONObject();
            // A null packageName is left out, since put with null removes the key, and parsing
            // then falls back to the model's default.
            jsonObject.put("packageName", model.getPackageName());
            jsonObject.put("clientPackageName", model.getClientPackageName());
            jsonObject.put("callbackId", model.getCallbackId());
            jsonObject.put("timeStamp", model.getTimeStamp());
            jsonObject.put("var1", model.getVar1());
            return jsonObject;
        }
        return null;
    }
}
