/*
 * Writes a scale-level notification model to JSON, using the same keys the parser reads so the
 * output parses back into the same fields.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspScaleLevelNotifyModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspScaleLevelNotifyModel object) throws JSONException {
        if (object == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", object.getPackageName());
        jsonObject.put("clientPackageName", object.getClientPackageName());
        jsonObject.put("callbackId", object.getCallbackId());
        jsonObject.put("timeStamp", object.getTimeStamp());
        jsonObject.put("var1", object.getVar1());
        jsonObject.put("externalEngineId", object.getExternalEngineId());
        // The float widens to double here, and org.json rejects NaN or infinite numbers with a
        // JSONException, which serialize passes on to its caller.
        jsonObject.put("externalMapLevel", object.getExternalMapLevel());

        return jsonObject;
    }
}
