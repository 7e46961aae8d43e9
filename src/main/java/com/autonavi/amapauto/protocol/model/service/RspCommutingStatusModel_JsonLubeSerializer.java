/*
 * Writes an RspCommutingStatusModel into JSON with the six keys its parser reads, and returns null
 * for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspCommutingStatusModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspCommutingStatusModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", model.getPackageName());
        object.put("clientPackageName", model.getClientPackageName());
        object.put("callbackId", model.getCallbackId());
        object.put("timeStamp", model.getTimeStamp());
        object.put("var1", model.getVar1());
        // commutingStatus is written as a JSON boolean, which the parser's optBoolean reads back
        // directly.
        object.put("commutingStatus", model.getCommutingStatus());
        return object;
    }
}
