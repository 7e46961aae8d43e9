/*
 * Writes a ReqSearchNavInfoModel into a new JSONObject using the key names its parser expects, and
 * returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Serializer
 */
public final class ReqSearchNavInfoModel_JsonLubeSerializer
    implements Serializable {
    public static JSONObject serialize(ReqSearchNavInfoModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Keys are written in a different order than the parser reads them. This does no harm,
        // because JSONObject lookups go by name, not position.
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
                jsonObject.put("requestType", model.getRequestType());

      return jsonObject;
    }
}
