/*
 * Builds a ResponseLogoutModel from JSON, starting from a model constructed with false. It reads
 * the common keys plus logoutResult, and each absent key keeps the value already in the object.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import java.io.Serializable;

import org.json.JSONObject;

public final class ResponseLogoutModel_JsonLubeParser implements Serializable {

    public static ResponseLogoutModel parse(JSONObject node) {
        if (node == null) return null;

        ResponseLogoutModel target = new ResponseLogoutModel(false);

            target.setClientPackageName(node.optString("clientPackageName", target.getClientPackageName()));
            target.setPackageName(node.optString("packageName", target.getPackageName()));
            target.setCallbackId(node.optInt("callbackId", target.getCallbackId()));
            target.setTimeStamp(node.optLong("timeStamp", target.getTimeStamp()));
            target.setVar1(node.optString("var1", target.getVar1()));
        
            // optBoolean also accepts the strings "true" and "false"; any other value keeps the
            // fallback.
            target.setLogoutResult(node.optBoolean("logoutResult", target.getLogoutResult()));
        
    
        return target;
    }
}
