/*
 * Builds an RspChannelIDModel from JSON from the common header keys plus the channelID string. Any
 * missing key keeps the model's default.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspChannelIDModel_JsonLubeParser implements Serializable {
    public static RspChannelIDModel parse(JSONObject object) {
        // A null object gives null instead of a model filled with defaults.
        if (object == null) {
            return null;
        }
        RspChannelIDModel model = new RspChannelIDModel();
        String str = "clientPackageName";
        model.setClientPackageName(object.optString(str, model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        // optString turns a non-string value into its text, so {"channelID":123} gives "123".
        model.setChannelID(object.optString("channelID", model.getChannelID()));
        return model;
    }
}
