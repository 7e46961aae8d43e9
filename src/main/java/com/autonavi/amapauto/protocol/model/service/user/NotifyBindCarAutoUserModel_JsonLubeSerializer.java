/*
 * Turns a NotifyBindCarAutoUserModel into a flat JSONObject. It writes the five common message
 * keys first, then the user-binding keys, and returns null for a null model rather than an empty
 * object.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotifyBindCarAutoUserModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(NotifyBindCarAutoUserModel target) throws JSONException {
        if (target == null) return null;

        JSONObject node = new JSONObject();

            node.put("packageName", target.getPackageName());
            node.put("clientPackageName", target.getClientPackageName());
            node.put("callbackId", target.getCallbackId());
            node.put("timeStamp", target.getTimeStamp());
            node.put("var1", target.getVar1());
        
            // If any of these string getters returns null, its key is left out, because org.json
            // treats put with a null value as removing the key.
            node.put("userId", target.getUserId());
            node.put("accountName", target.getAccountName());
            node.put("token", target.getToken());
            node.put("bindStatus", target.getBindStatus());
    
            return node;
    }
}
