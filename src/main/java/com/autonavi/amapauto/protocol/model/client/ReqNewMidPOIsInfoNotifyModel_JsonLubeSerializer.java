/*
 * Writes a ReqNewMidPOIsInfoNotifyModel into a new JSONObject under the same five keys that its
 * parser reads, and returns null for a null model.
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
public final class ReqNewMidPOIsInfoNotifyModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqNewMidPOIsInfoNotifyModel model) throws JSONException {
        if (null != model) {
            final JSONObject jsonObject = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null package name is left out
            // of the output rather than written as null.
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
