/*
 * Fills a new ReqSettingBroadcastRolesModel from a JSONObject, one field per key, and returns null
 * when given null. The keys match what its serializer emits.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSettingBroadcastRolesModel_JsonLubeParser implements Serializable {
    public static ReqSettingBroadcastRolesModel parse(JSONObject object) {
        if(object == null) {
            return null;
        } else {
            ReqSettingBroadcastRolesModel model = new ReqSettingBroadcastRolesModel();
            model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
            model.setPackageName(object.optString("packageName", model.getPackageName()));
            model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
            // optLong also accepts a double or a numeric string and truncates any fraction, so 1.9
            // becomes 1. A missing key keeps the model's default.
            model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
            model.setVar1(object.optString("var1", model.getVar1()));
            model.setVoiceRole(object.optInt("voiceRole", model.getVoiceRole()));
            return model;
        }
    }
}
