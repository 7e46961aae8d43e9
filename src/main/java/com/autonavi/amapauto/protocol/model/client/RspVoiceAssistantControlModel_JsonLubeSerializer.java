/*
 * Writes a RspVoiceAssistantControlModel out as a JSONObject under the same eight keys its parser
 * reads, so parsing the output restores each field that was non-null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspVoiceAssistantControlModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspVoiceAssistantControlModel rspVoiceAssistantControlModel) throws JSONException {
        // Null input gives null output rather than an empty object.
        if (rspVoiceAssistantControlModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // The order of these puts does not matter to readers, since keys are looked up by name.
        json.put("packageName", rspVoiceAssistantControlModel.getPackageName());
        json.put("clientPackageName", rspVoiceAssistantControlModel.getClientPackageName());
        json.put("callbackId", rspVoiceAssistantControlModel.getCallbackId());
        json.put("timeStamp", rspVoiceAssistantControlModel.getTimeStamp());
        json.put("var1", rspVoiceAssistantControlModel.getVar1());
        json.put("voiceControlAvoidTrafficJam", rspVoiceAssistantControlModel.getVoiceControlAvoidTrafficJam());
        json.put("voiceControlNameType", rspVoiceAssistantControlModel.getVoiceControlNameType());
        json.put("voiceControlPark", rspVoiceAssistantControlModel.getVoiceControlPark());
        return json;
    }
}
