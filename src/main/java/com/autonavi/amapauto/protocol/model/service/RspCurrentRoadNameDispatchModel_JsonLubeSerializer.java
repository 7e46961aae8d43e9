/*
 * Writes a RspCurrentRoadNameDispatchModel to a JSONObject using the keys its parser reads, and
 * returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspCurrentRoadNameDispatchModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspCurrentRoadNameDispatchModel rspCurrentRoadNameDispatchModel) throws JSONException {
        if (rspCurrentRoadNameDispatchModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspCurrentRoadNameDispatchModel.getPackageName());
        jsonObject.put("clientPackageName", rspCurrentRoadNameDispatchModel.getClientPackageName());
        jsonObject.put("callbackId", rspCurrentRoadNameDispatchModel.getCallbackId());
        jsonObject.put("timeStamp", rspCurrentRoadNameDispatchModel.getTimeStamp());
        jsonObject.put("var1", rspCurrentRoadNameDispatchModel.getVar1());
        // A null road name is not written as JSON null: put with a null value removes the key, so
        // the parser would fall back to its default.
        jsonObject.put("curRoadName", rspCurrentRoadNameDispatchModel.getCurRoadName());
        return jsonObject;
    }
}
