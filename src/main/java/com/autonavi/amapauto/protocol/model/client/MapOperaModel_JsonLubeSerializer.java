/*
 * Serializes a MapOperaModel into a new JSONObject with the base keys and the four opera fields
 * the parser reads; a null model gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapOperaModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(MapOperaModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
        jsonObject.put("actionType", model.getActionType());
        jsonObject.put("operaType", model.getOperaType());
        jsonObject.put("operaValue", model.getOperaValue());
        // If tempValue is null, put removes the key, and the parser then keeps the model's
        // constructor value for it.
        jsonObject.put("tempValue", model.getTempValue());
        return jsonObject;
    }
}
