/*
 * Writes a RspPathConfigInfoModel out as a JSONObject with the ten keys the matching parser
 * expects: header keys first, then the five path strings.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspPathConfigInfoModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspPathConfigInfoModel baseModel) throws JSONException {
        // Returns null for a null model, so callers that embed the result must handle that case.
        if (null == baseModel) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", baseModel.getPackageName());
        jsonObject.put("clientPackageName", baseModel.getClientPackageName());
        jsonObject.put("callbackId", baseModel.getCallbackId());
        jsonObject.put("timeStamp", baseModel.getTimeStamp());
        jsonObject.put("var1", baseModel.getVar1());
        // A null path from a getter leaves its key out of the object, so an unset path is omitted
        // rather than sent as an empty string.
        jsonObject.put("activatePath", baseModel.getActivatePath());
        jsonObject.put("audioPath", baseModel.getAudioPath());
        jsonObject.put("logPath", baseModel.getLogPath());
        jsonObject.put("mapDataPath", baseModel.getMapDataPath());
        jsonObject.put("userDataPath", baseModel.getUserDataPath());
        return jsonObject;
    }
}
