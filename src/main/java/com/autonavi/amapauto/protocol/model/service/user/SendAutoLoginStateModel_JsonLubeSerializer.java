/*
 * Writes a SendAutoLoginStateModel as JSON. The login state is stored under the key isLogin, which
 * matches what SendAutoLoginStateModel_JsonLubeParser reads.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendAutoLoginStateModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(SendAutoLoginStateModel target) throws JSONException {
        if (target == null) return null;

        JSONObject node = new JSONObject();

            node.put("packageName", target.getPackageName());
            node.put("clientPackageName", target.getClientPackageName());
            node.put("callbackId", target.getCallbackId());
            node.put("timeStamp", target.getTimeStamp());
            node.put("var1", target.getVar1());
        
            node.put("isLogin", target.getLoginState());
            // A null account, session or nick name drops that key, and the parser then keeps the
            // value from its own constructor instead.
            node.put("accountID", target.getAccountID());
            node.put("sessionId", target.getSessionId());
            node.put("nickName", target.getNickName());

        return node;
    }
}
