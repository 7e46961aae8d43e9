/*
 * Turns a JSONObject into a ReqSetExpansionScreenMapParmModel. After the five shared header keys
 * it reads eight external display settings, each as an int. Each read falls back to the value the
 * new model already holds, so a message carrying only some settings leaves the rest at their
 * constructor defaults. Null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Json Parser
 */
public final class ReqSetExpansionScreenMapParmModel_JsonLubeParser
    implements Serializable {
    public static ReqSetExpansionScreenMapParmModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqSetExpansionScreenMapParmModel result = new ReqSetExpansionScreenMapParmModel();
        result.setClientPackageName(jsonObject.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(jsonObject.optString("packageName", result.getPackageName()));
        result.setCallbackId(jsonObject.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(jsonObject.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(jsonObject.optString("var1", result.getVar1()));
        result.setExternalConfigMode(jsonObject.optInt("externalConfigMode", result.getExternalConfigMode()));
        // Here externalCrossControl is an int, unlike the boolean in the JVSwitch model. A JSON
        // true under this key is not a number, so optInt keeps the default.
        result.setExternalCrossControl(jsonObject.optInt("externalCrossControl", result.getExternalCrossControl()));
        result.setExternalDayNightMode(jsonObject.optInt("externalDayNightMode", result.getExternalDayNightMode()));
        result.setExternalEngineId(jsonObject.optInt("externalEngineId", result.getExternalEngineId()));
        result.setExternalFullView(jsonObject.optInt("externalFullView", result.getExternalFullView()));
        // externalMapLevel accepts any int with no range check, and 15.7 would become 15.
        result.setExternalMapLevel(jsonObject.optInt("externalMapLevel", result.getExternalMapLevel()));
        result.setExternalMapMode(jsonObject.optInt("externalMapMode", result.getExternalMapMode()));
        result.setExternalMiniMap(jsonObject.optInt("externalMiniMap", result.getExternalMiniMap()));
        
    return result;
    }
}
