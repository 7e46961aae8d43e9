/*
 * Writes the five fields of a RspGroupDestinationChangeModel into a new JSON object, or returns
 * null for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGroupDestinationChangeModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGroupDestinationChangeModel model) throws JSONException {
        if (null == model) {
            return null;
        }

        JSONObject data = new JSONObject();
        // Null packageName or clientPackageName values drop their keys, since org.json put removes
        // a key given null.
        data.put("packageName", model.getPackageName());
        data.put("clientPackageName", model.getClientPackageName());
        data.put("callbackId", model.getCallbackId());
        data.put("timeStamp", model.getTimeStamp());
        data.put("var1", model.getVar1());
        return data;
    }
}
