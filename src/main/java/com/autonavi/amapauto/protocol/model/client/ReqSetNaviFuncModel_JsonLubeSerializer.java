/*
 * Writes a ReqSetNaviFuncModel's six fields into a new JSONObject under the keys its parser reads,
 * returning null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSetNaviFuncModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqSetNaviFuncModel model) throws JSONException {
        if(model == null) {
            return null;
        } else {
            JSONObject object = new JSONObject();
            object.put("packageName", model.getPackageName());
            object.put("clientPackageName", model.getClientPackageName());
            object.put("callbackId", model.getCallbackId());
            object.put("timeStamp", model.getTimeStamp());
            object.put("var1", model.getVar1());
            // setNavifunc goes out as a JSON number, so the parser's optInt reads it back
            // unchanged.
            object.put("setNavifunc", model.getSetNavifunc());
            return object;
        }
    }
}
