/*
 * Serializes a ReqSettingBroadcastRolesModel into a new JSONObject with six keys matching its
 * parser, or returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSettingBroadcastRolesModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqSettingBroadcastRolesModel model) throws JSONException {
        if(model == null) {
            return null;
        } else {
            JSONObject object = new JSONObject();
            // A null packageName, clientPackageName or var1 removes that key rather than writing
            // JSON null, since org.json's put drops null values.
            object.put("packageName", model.getPackageName());
            object.put("clientPackageName", model.getClientPackageName());
            object.put("callbackId", model.getCallbackId());
            object.put("timeStamp", model.getTimeStamp());
            object.put("var1", model.getVar1());
            object.put("voiceRole", model.getVoiceRole());
            return object;
        }
    }
}
