/*
 * Serializes a RequestUnionLoginInfoModel into a JSONObject holding only the five common keys. A
 * null model yields null, and null string fields are omitted because org.json's put removes a key
 * given null.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestUnionLoginInfoModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RequestUnionLoginInfoModel target) throws JSONException {
        if (target == null) return null;

        JSONObject node = new JSONObject();

            node.put("packageName", target.getPackageName());
            node.put("clientPackageName", target.getClientPackageName());
            node.put("callbackId", target.getCallbackId());
            node.put("timeStamp", target.getTimeStamp());
            node.put("var1", target.getVar1());
        
    
        return node;
    }
}
