/*
 * Turns a JSONObject into a ReqSetExpansionScreenJVSwitchModel, reading the five shared header
 * keys, a boolean externalCrossControl and an int externalEngineId. Null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Json Parser
 */
public final class ReqSetExpansionScreenJVSwitchModel_JsonLubeParser
    implements Serializable {
    public static ReqSetExpansionScreenJVSwitchModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqSetExpansionScreenJVSwitchModel result = new ReqSetExpansionScreenJVSwitchModel();
        result.setClientPackageName(jsonObject.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(jsonObject.optString("packageName", result.getPackageName()));
        result.setCallbackId(jsonObject.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(jsonObject.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(jsonObject.optString("var1", result.getVar1()));
        // optBoolean accepts a JSON boolean or the string "true" or "false" in any case. Any other
        // value, such as the number 1, leaves the default. This model holds externalCrossControl
        // as a boolean, while the map-parameter model holds the same key as an int.
        result.setExternalCrossControl(jsonObject.optBoolean("externalCrossControl", result.getExternalCrossControl()));
        result.setExternalEngineId(jsonObject.optInt("externalEngineId", result.getExternalEngineId()));
        
    return result;
    }
}
