/*
 * Rebuilds a BackToMapModel from a JSONObject, reading the shared base keys plus type. The result
 * is null only when the input is null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class BackToMapModel_JsonLubeParser implements Serializable {
    public static BackToMapModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // The zero passed here is only a starting value: each opt call below falls back to the
        // current getter, so a missing type key leaves whatever this constructor set.
        BackToMapModel model = new BackToMapModel(0);
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        model.setType(jsonObject.optInt("type", model.getType()));
        return model;
    }
}
