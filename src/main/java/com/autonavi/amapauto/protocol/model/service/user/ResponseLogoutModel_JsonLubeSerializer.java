/*
 * Writes a ResponseLogoutModel as JSON with the common keys and logoutResult, using the same key
 * names ResponseLogoutModel_JsonLubeParser reads back. A null model gives null.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseLogoutModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ResponseLogoutModel target) throws JSONException {
        if (target == null) return null;

        JSONObject node = new JSONObject();

            node.put("packageName", target.getPackageName());
            node.put("clientPackageName", target.getClientPackageName());
            node.put("callbackId", target.getCallbackId());
            node.put("timeStamp", target.getTimeStamp());
            node.put("var1", target.getVar1());
        
            // The boolean is always written, so a parsed copy never falls back to the parser's
            // false constructor argument.
            node.put("logoutResult", target.getLogoutResult());
        
    
        return node;
    }
}
