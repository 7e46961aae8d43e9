/*
 * Creates a RequestUnionLoginInfoModel and copies in the five common keys from JSON. The model's
 * current value is used as each fallback, so missing keys leave the constructor's state, including
 * protocol ID 30506, unchanged.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import java.io.Serializable;

import org.json.JSONObject;

public final class RequestUnionLoginInfoModel_JsonLubeParser implements Serializable {

    public static RequestUnionLoginInfoModel parse(JSONObject node) {
        if (node == null) return null;

        RequestUnionLoginInfoModel target = new RequestUnionLoginInfoModel();

            target.setClientPackageName(node.optString("clientPackageName", target.getClientPackageName()));
            target.setPackageName(node.optString("packageName", target.getPackageName()));
            target.setCallbackId(node.optInt("callbackId", target.getCallbackId()));
            // optLong also converts numeric strings, so "1500" gives 1500, while anything
            // unparseable keeps the fallback.
            target.setTimeStamp(node.optLong("timeStamp", target.getTimeStamp()));
            target.setVar1(node.optString("var1", target.getVar1()));
        
    
        return target;
    }
}
