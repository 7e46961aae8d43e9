/*
 * Copies the six fields of a ReqQueryBackStageCuriseSwitchStateModel into a new JSONObject with
 * the keys its parser reads, and returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description: ClazzJSONLubeSerializer <br>
 * </p>
 *
 */
public final class ReqQueryBackStageCuriseSwitchStateModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqQueryBackStageCuriseSwitchStateModel model) throws JSONException {
        if (null != model) {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("packageName", model.getPackageName());
            jsonObject.put("clientPackageName", model.getClientPackageName());
            jsonObject.put("callbackId", model.getCallbackId());
            jsonObject.put("timeStamp", model.getTimeStamp());
            jsonObject.put("var1", model.getVar1());
            // settingType is always written as a number, so a round trip through the parser keeps
            // it unchanged.
            jsonObject.put("settingType", model.getSettingType());
            return jsonObject;
        }
        return null;
    }
}
