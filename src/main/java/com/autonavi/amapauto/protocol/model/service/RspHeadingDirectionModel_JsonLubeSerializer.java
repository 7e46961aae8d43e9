/*
 * Writes a RspHeadingDirectionModel as a JSON object carrying the same six keys its parser reads,
 * or returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspHeadingDirectionModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspHeadingDirectionModel model) throws JSONException {
        if (null == model) {
            return null;
        }

        JSONObject data = new JSONObject();
        data.put("packageName", model.getPackageName());
        data.put("clientPackageName", model.getClientPackageName());
        data.put("callbackId", model.getCallbackId());
        data.put("timeStamp", model.getTimeStamp());
        data.put("var1", model.getVar1());
        // locationInfo is written as a string value, so the receiver gets it quoted, not as nested
        // JSON.
        data.put("locationInfo", model.getLocationInfo());
        return data;
    }
}
