/*
 * Builds a SendAutoLoginStateModel from JSON, starting from a model constructed with 0. It
 * overwrites the common keys and the login fields only where the JSON has them.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import java.io.Serializable;

import org.json.JSONObject;

public final class SendAutoLoginStateModel_JsonLubeParser implements Serializable {

    public static SendAutoLoginStateModel parse(JSONObject node) {
        if (node == null) return null;

        SendAutoLoginStateModel target = new SendAutoLoginStateModel(0);

            target.setClientPackageName(node.optString("clientPackageName", target.getClientPackageName()));
            target.setPackageName(node.optString("packageName", target.getPackageName()));
            target.setCallbackId(node.optInt("callbackId", target.getCallbackId()));
            target.setTimeStamp(node.optLong("timeStamp", target.getTimeStamp()));
            target.setVar1(node.optString("var1", target.getVar1()));
        
            // "isLogin" feeds loginState. Missing keys keep 0 or null from the constructor.
            target.setLoginState(node.optInt("isLogin", target.getLoginState()));
            // Account, session and nick name are read as strings. If a key holds a number,
            // optString returns its text form, so 42 becomes "42".
            target.setAccountID(node.optString("accountID", target.getAccountID()));
            target.setSessionId(node.optString("sessionId", target.getSessionId()));
            target.setNickName(node.optString("nickName", target.getNickName()));
        
    
        return target;
    }
}
