/*
 * Turns a JSONObject into a ReqSearchNavInfoModel. It reads the five header keys shared by these
 * request models plus requestType, and null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Json Parser
 */
public final class ReqSearchNavInfoModel_JsonLubeParser
    implements Serializable {
    public static ReqSearchNavInfoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqSearchNavInfoModel result = new ReqSearchNavInfoModel();
        result.setClientPackageName(jsonObject.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(jsonObject.optString("packageName", result.getPackageName()));
        result.setCallbackId(jsonObject.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(jsonObject.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(jsonObject.optString("var1", result.getVar1()));
        // A missing or non-numeric requestType leaves the model's default in place. A fractional
        // value such as 2.9 is narrowed to 2 by optInt.
        result.setRequestType(jsonObject.optInt("requestType", result.getRequestType()));
        
    return result;
    }
}
