/*
 * Turns a slope-and-roll-angle response model into a flat JSONObject with one key per getter. A
 * null model gives null, not an empty object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspSlopeAndRollAngleInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspSlopeAndRollAngleInfoModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", model.getPackageName());
        object.put("clientPackageName", model.getClientPackageName());
        object.put("callbackId", model.getCallbackId());
        object.put("timeStamp", model.getTimeStamp());
        object.put("var1", model.getVar1());
        // locationInfo is stored as whatever object the getter returns, so its JSON form depends
        // on that value's type; put declares JSONException, which this method passes on.
        object.put("locationInfo", model.getLocationInfo());
        return object;
    }
}
