/*
 * Writes a ReqSetExpansionScreenMapParmModel to a JSONObject. It writes the five shared header
 * keys, then the eight external settings under the names its parser reads, and a null model yields
 * null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Serializer
 */
public final class ReqSetExpansionScreenMapParmModel_JsonLubeSerializer
    implements Serializable {
    public static JSONObject serialize(ReqSetExpansionScreenMapParmModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
                // Settings are written from the getters with no check. An untouched default is
                // sent just like a chosen value, so the receiver cannot tell the two apart.
                jsonObject.put("externalConfigMode", model.getExternalConfigMode());
        jsonObject.put("externalCrossControl", model.getExternalCrossControl());
        jsonObject.put("externalDayNightMode", model.getExternalDayNightMode());
        jsonObject.put("externalEngineId", model.getExternalEngineId());
        jsonObject.put("externalFullView", model.getExternalFullView());
        jsonObject.put("externalMapLevel", model.getExternalMapLevel());
        jsonObject.put("externalMapMode", model.getExternalMapMode());
        jsonObject.put("externalMiniMap", model.getExternalMiniMap());

      // The returned object is built fresh on each call, so a caller may modify it without
      // touching the model.
      return jsonObject;
    }
}
