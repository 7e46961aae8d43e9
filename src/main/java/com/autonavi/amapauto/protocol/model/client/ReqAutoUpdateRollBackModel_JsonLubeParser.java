/*
 * Reads an auto-update rollback request from JSON into a fresh model: the five common fields and
 * an integer operationType. Each key falls back to the model's current value when absent or
 * unconvertible. A null object returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqAutoUpdateRollBackModel_JsonLubeParser implements Serializable {

    public static ReqAutoUpdateRollBackModel parse(JSONObject rootObj) {
        if (rootObj == null) {
            return null;
        }
        ReqAutoUpdateRollBackModel result = new ReqAutoUpdateRollBackModel();
        result.setClientPackageName(rootObj.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(rootObj.optString("packageName", result.getPackageName()));
        result.setCallbackId(rootObj.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(rootObj.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(rootObj.optString("var1", result.getVar1()));
        // operationType goes through optInt, so a numeric string such as "2" is accepted and a
        // fraction like 2.5 becomes 2.
        result.setOperationType(rootObj.optInt("operationType", result.getOperationType()));
        return result;
    }
}
