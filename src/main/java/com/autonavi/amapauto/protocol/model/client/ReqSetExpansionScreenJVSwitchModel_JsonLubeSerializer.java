/*
 * Writes a ReqSetExpansionScreenJVSwitchModel to a JSONObject with the key names its parser reads,
 * and returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Serializer
 */
public final class ReqSetExpansionScreenJVSwitchModel_JsonLubeSerializer
    implements Serializable {
    public static JSONObject serialize(ReqSetExpansionScreenJVSwitchModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
                // externalCrossControl goes out as a JSON boolean, so a reader must use optBoolean
                // for it, as the matching parser does. externalEngineId stays numeric.
                jsonObject.put("externalCrossControl", model.getExternalCrossControl());
        jsonObject.put("externalEngineId", model.getExternalEngineId());

      return jsonObject;
    }
}
