/*
 * Writes a ContinueNaviOperaModel to a new JSONObject under the keys its parser reads, or returns
 * null when the model is null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContinueNaviOperaModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ContinueNaviOperaModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
        // operaSelect is written as a plain int, so the value read back by optInt matches what was
        // stored here.
        jsonObject.put("operaSelect", model.getOperaSelect());
        return jsonObject;
    }
}
