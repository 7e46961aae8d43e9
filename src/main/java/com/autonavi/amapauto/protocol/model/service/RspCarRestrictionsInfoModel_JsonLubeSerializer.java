/*
 * Writes an RspCarRestrictionsInfoModel into JSON under the same six keys its parser reads. A null
 * model gives null, so callers must check the result before using it.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspCarRestrictionsInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspCarRestrictionsInfoModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", model.getPackageName());
        object.put("clientPackageName", model.getClientPackageName());
        object.put("callbackId", model.getCallbackId());
        object.put("timeStamp", model.getTimeStamp());
        object.put("var1", model.getVar1());
        // The restriction state is written as a number, which matches the parser's optInt read.
        object.put("carRestrictionsState", model.getCarRestrictionsState());
        return object;
    }
}
