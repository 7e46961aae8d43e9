/*
 * Fills a new group-notification model from JSON: the five common fields, then message,
 * teamNumber, title and type. Each key falls back to the value the fresh model already holds, so
 * partial JSON still parses. A null object returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqAgroupNotificationModel_JsonLubeParser implements Serializable {

    public static ReqAgroupNotificationModel parse(JSONObject rootObj) {
        if (rootObj == null) {
            return null;
        }
        ReqAgroupNotificationModel result = new ReqAgroupNotificationModel();
        result.setClientPackageName(rootObj.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(rootObj.optString("packageName", result.getPackageName()));
        result.setCallbackId(rootObj.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(rootObj.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(rootObj.optString("var1", result.getVar1()));
        // optString converts a non-string value such as a number to its text form instead of
        // rejecting it.
        result.setMessage(rootObj.optString("message", result.getMessage()));
        result.setTeamNumber(rootObj.optString("teamNumber", result.getTeamNumber()));
        result.setTitle(rootObj.optString("title", result.getTitle()));
        // type is the only integer payload field here; a non-numeric value such as "abc" cannot be
        // converted, so the default stays.
        result.setType(rootObj.optInt("type", result.getType()));
        return result;
    }
}
