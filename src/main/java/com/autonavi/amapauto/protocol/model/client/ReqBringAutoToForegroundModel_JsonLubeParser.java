/*
 * Builds a ReqBringAutoToForegroundModel from a JSONObject by copying seven keys through the
 * model's setters; each absent or unconvertible key keeps the value a freshly constructed model
 * already returns.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqBringAutoToForegroundModel_JsonLubeParser implements Serializable {
    public static ReqBringAutoToForegroundModel parse(JSONObject json) {
        // A null input yields null rather than an empty model, so callers must check the result.
        if (json == null) {
            return null;
        }
        ReqBringAutoToForegroundModel reqBringAutoToForegroundModel = new ReqBringAutoToForegroundModel();
        reqBringAutoToForegroundModel.setClientPackageName(json.optString("clientPackageName", reqBringAutoToForegroundModel.getClientPackageName()));
        reqBringAutoToForegroundModel.setPackageName(json.optString("packageName", reqBringAutoToForegroundModel.getPackageName()));
        // optInt coerces numeric strings and truncates doubles, so "7" and 7.9 both give 7, while
        // "abc" keeps the default.
        reqBringAutoToForegroundModel.setCallbackId(json.optInt("callbackId", reqBringAutoToForegroundModel.getCallbackId()));
        reqBringAutoToForegroundModel.setTimeStamp(json.optLong("timeStamp", reqBringAutoToForegroundModel.getTimeStamp()));
        reqBringAutoToForegroundModel.setVar1(json.optString("var1", reqBringAutoToForegroundModel.getVar1()));
        reqBringAutoToForegroundModel.setRequestType(json.optInt("requestType", reqBringAutoToForegroundModel.getRequestType()));
        reqBringAutoToForegroundModel.setDisplayID(json.optInt("displayID", reqBringAutoToForegroundModel.getDisplayID()));
        return reqBringAutoToForegroundModel;
    }
}
