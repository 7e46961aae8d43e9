/*
 * Turns a JSONObject into a ReqSearchAlongBySpecialPointModel by copying seven keys onto a newly
 * constructed model, and returns null for null input instead of an empty model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Json Parser
 */
public final class ReqSearchAlongBySpecialPointModel_JsonLubeParser
    implements Serializable {
    public static ReqSearchAlongBySpecialPointModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqSearchAlongBySpecialPointModel result = new ReqSearchAlongBySpecialPointModel();
        // Each read passes the getter's current value as its fallback. A key that is absent or
        // cannot be converted therefore keeps the constructor default. For example,
        // {"searchType":"3"} sets 3, while {"searchType":"x"} keeps the default.
        result.setClientPackageName(jsonObject.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(jsonObject.optString("packageName", result.getPackageName()));
        result.setCallbackId(jsonObject.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(jsonObject.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(jsonObject.optString("var1", result.getVar1()));
        result.setKeyword(jsonObject.optString("keyword", result.getKeyword()));
        result.setSearchType(jsonObject.optInt("searchType", result.getSearchType()));
        
    return result;
    }
}
