/*
 * Converts a RspPlaySettingStatusDispatchModel to a JSONObject holding the header fields and the
 * five setting-result booleans, under the same keys the matching parser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspPlaySettingStatusDispatchModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspPlaySettingStatusDispatchModel baseModel) throws JSONException {
        // A null model gives a null result.
        if (null == baseModel) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", baseModel.getPackageName());
        jsonObject.put("clientPackageName", baseModel.getClientPackageName());
        jsonObject.put("callbackId", baseModel.getCallbackId());
        jsonObject.put("timeStamp", baseModel.getTimeStamp());
        jsonObject.put("var1", baseModel.getVar1());
        // The booleans are written as the JSON literals true and false, so the parser's optBoolean
        // reads them back directly without string conversion.
        jsonObject.put("settingResultDog", baseModel.getSettingResultDog());
        jsonObject.put("settingResultCrossArea", baseModel.getSettingResultCrossArea());
        jsonObject.put("settingResultBackgroundDog", baseModel.getSettingResultBackgroundDog());
        jsonObject.put("settingResultRoad", baseModel.getSettingResultRoad());
        jsonObject.put("settingResultWarn", baseModel.getSettingResultWarn());
        return jsonObject;
    }
}
