/*
 * Builds a RspVoiceAssistantControlModel from a JSONObject by reading eight known keys: the five
 * common message fields and three voice-control settings. Each read passes the fresh model's
 * current getter value as its fallback, so a key that is absent or holds an uncoercible value
 * keeps whatever the constructor set.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspVoiceAssistantControlModel_JsonLubeParser implements Serializable {
    public static RspVoiceAssistantControlModel parse(JSONObject json) {
        // A null input yields null instead of a default model.
        if (json == null) {
            return null;
        }
        RspVoiceAssistantControlModel rspVoiceAssistantControlModel = new RspVoiceAssistantControlModel();
        rspVoiceAssistantControlModel.setClientPackageName(json.optString("clientPackageName", rspVoiceAssistantControlModel.getClientPackageName()));
        rspVoiceAssistantControlModel.setPackageName(json.optString("packageName", rspVoiceAssistantControlModel.getPackageName()));
        rspVoiceAssistantControlModel.setCallbackId(json.optInt("callbackId", rspVoiceAssistantControlModel.getCallbackId()));
        rspVoiceAssistantControlModel.setTimeStamp(json.optLong("timeStamp", rspVoiceAssistantControlModel.getTimeStamp()));
        rspVoiceAssistantControlModel.setVar1(json.optString("var1", rspVoiceAssistantControlModel.getVar1()));
        // optBoolean also accepts the strings "true" and "false" in any case, and any other value
        // leaves the default in place.
        rspVoiceAssistantControlModel.setVoiceControlAvoidTrafficJam(json.optBoolean("voiceControlAvoidTrafficJam", rspVoiceAssistantControlModel.getVoiceControlAvoidTrafficJam()));
        rspVoiceAssistantControlModel.setVoiceControlNameType(json.optInt("voiceControlNameType", rspVoiceAssistantControlModel.getVoiceControlNameType()));
        rspVoiceAssistantControlModel.setVoiceControlPark(json.optBoolean("voiceControlPark", rspVoiceAssistantControlModel.getVoiceControlPark()));
        return rspVoiceAssistantControlModel;
    }
}
