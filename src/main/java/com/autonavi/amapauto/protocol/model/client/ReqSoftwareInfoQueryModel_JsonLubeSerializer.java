/*
 * Serializes the five fields of a ReqSoftwareInfoQueryModel, the common request fields and var1,
 * into a new JSONObject. A null model returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSoftwareInfoQueryModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqSoftwareInfoQueryModel model) throws JSONException {
        if(model == null) {
            return null;
        } else {
            JSONObject object = new JSONObject();
            object.put("packageName", model.getPackageName());
            object.put("clientPackageName", model.getClientPackageName());
            object.put("callbackId", model.getCallbackId());
            // timeStamp is stored as a long, so values beyond the int range survive the round trip
            // through the parser's optLong.
            object.put("timeStamp", model.getTimeStamp());
            object.put("var1", model.getVar1());
            return object;
        }
    }
}
