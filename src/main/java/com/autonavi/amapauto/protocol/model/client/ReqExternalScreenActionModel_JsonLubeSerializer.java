/*
 * Writes a ReqExternalScreenActionModel into a new JSONObject under the nine keys its parser
 * reads, including the four external screen integers. Key names must match the parser exactly for
 * a round trip, but the order of the put calls does not matter because the object is keyed by
 * name.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqExternalScreenActionModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqExternalScreenActionModel reqExternalScreenActionModel) throws JSONException {
        if (reqExternalScreenActionModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // put with a null string value removes the key, so an unset packageName is simply absent
        // and the parser then keeps its own default.
        jsonObject.put("packageName", reqExternalScreenActionModel.getPackageName());
        jsonObject.put("clientPackageName", reqExternalScreenActionModel.getClientPackageName());
        jsonObject.put("callbackId", reqExternalScreenActionModel.getCallbackId());
        jsonObject.put("timeStamp", reqExternalScreenActionModel.getTimeStamp());
        jsonObject.put("var1", reqExternalScreenActionModel.getVar1());
        jsonObject.put("externalEngineId", reqExternalScreenActionModel.getExternalEngineId());
        jsonObject.put("externalMapLevel", reqExternalScreenActionModel.getExternalMapLevel());
        jsonObject.put("externalMapMode", reqExternalScreenActionModel.getExternalMapMode());
        jsonObject.put("externalMapPosition", reqExternalScreenActionModel.getExternalMapPosition());
        return jsonObject;
    }
}
