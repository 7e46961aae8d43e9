/*
 * Serializes a CruisePlayTypeModel into a new JSONObject with the base keys and the three cruise
 * fields its parser reads; a null model gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CruisePlayTypeModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(CruisePlayTypeModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", model.getPackageName());
        jsonObject.put("clientPackageName", model.getClientPackageName());
        jsonObject.put("callbackId", model.getCallbackId());
        jsonObject.put("timeStamp", model.getTimeStamp());
        jsonObject.put("var1", model.getVar1());
        jsonObject.put("naviCruiseType", model.getNaviCruiseType());
        // isSuccess goes out as an int, matching the optInt read in the parser; a boolean stored
        // under this key would make the parser fall back.
        jsonObject.put("isSuccess", model.getIsSuccess());
        jsonObject.put("operaType", model.getOperaType());
        return jsonObject;
    }
}
