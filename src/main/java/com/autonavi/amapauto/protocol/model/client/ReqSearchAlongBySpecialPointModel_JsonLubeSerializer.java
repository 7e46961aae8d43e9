/*
 * Writes a ReqSearchAlongBySpecialPointModel out as a JSONObject under the same seven key names
 * the matching parser reads. Its output can be fed straight back to that parser, and a null model
 * gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Serializer
 */
public final class ReqSearchAlongBySpecialPointModel_JsonLubeSerializer
    implements Serializable {
    public static JSONObject serialize(ReqSearchAlongBySpecialPointModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key instead of storing it. A null package
        // name is therefore left out, and the parser later falls back to its default.
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
                jsonObject.put("keyword", model.getKeyword());
        jsonObject.put("searchType", model.getSearchType());

      return jsonObject;
    }
}
