/*
 * Writes the five shared header fields of a RspGetPlateNumberModel into a new JSONObject, matching
 * the keys its parser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGetPlateNumberModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGetPlateNumberModel rspGetPlateNumberModel) throws JSONException {
        if (rspGetPlateNumberModel == null) {
            // A null model returns null.
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Null string fields are dropped from the object by put rather than written as JSON null.
        jsonObject.put("packageName", rspGetPlateNumberModel.getPackageName());
        jsonObject.put("clientPackageName", rspGetPlateNumberModel.getClientPackageName());
        jsonObject.put("callbackId", rspGetPlateNumberModel.getCallbackId());
        jsonObject.put("timeStamp", rspGetPlateNumberModel.getTimeStamp());
        jsonObject.put("var1", rspGetPlateNumberModel.getVar1());
        return jsonObject;
    }
}
