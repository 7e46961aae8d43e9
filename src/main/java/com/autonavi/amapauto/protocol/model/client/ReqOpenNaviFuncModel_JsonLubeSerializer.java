/*
 * Turns a ReqOpenNaviFuncModel into a new JSONObject with the seven keys read by its parser, or
 * returns null for a null model.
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
public final class ReqOpenNaviFuncModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqOpenNaviFuncModel model) throws JSONException {
        if (null != model) {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("packageName", model.getPackageName());
            jsonObject.put("clientPackageName", model.getClientPackageName());
            jsonObject.put("callbackId", model.getCallbackId());
            jsonObject.put("timeStamp", model.getTimeStamp());
            jsonObject.put("var1", model.getVar1());
            // The numeric fields are always present in the output, and only null strings are left
            // out, since put removes a key whose value is null.
            jsonObject.put("requestFunc", model.getRequestFunc());
            jsonObject.put("requestType", model.getRequestType());
            return jsonObject;
        }
        return null;
    }
}
