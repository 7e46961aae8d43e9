/*
 * Serializes a RspMultiScreenStatusModel to JSON under the same keys its parser reads, with the
 * header fields first and then the eight external* values. A null model gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多屏状态
 */
public final class RspMultiScreenStatusModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化
     */
    public static JSONObject serialize(RspMultiScreenStatusModel rspMultiScreenStatusModel) throws JSONException {
        if (null == rspMultiScreenStatusModel) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        // org.json's put drops a key whose value is null, so a null packageName, clientPackageName
        // or var1 is left out of the output rather than written as JSON null.
        jsonObject.put("packageName", rspMultiScreenStatusModel.getPackageName());
        jsonObject.put("clientPackageName", rspMultiScreenStatusModel.getClientPackageName());
        jsonObject.put("callbackId", rspMultiScreenStatusModel.getCallbackId());
        jsonObject.put("timeStamp", rspMultiScreenStatusModel.getTimeStamp());
        jsonObject.put("var1", rspMultiScreenStatusModel.getVar1());
        // These key names must match the parser's character for character, including the casing of
        // externalMaplevelStatus, because a renamed key silently reads back as the default.
        jsonObject.put("externalEngineId", rspMultiScreenStatusModel.getExternalEngineId());
        jsonObject.put("externalMiniMap", rspMultiScreenStatusModel.getExternalMiniMap());
        jsonObject.put("externalCrossControl", rspMultiScreenStatusModel.getExternalCrossControl());
        jsonObject.put("externalFullView", rspMultiScreenStatusModel.getExternalFullView());
        jsonObject.put("externalMapLevel", rspMultiScreenStatusModel.getExternalMapLevel());
        jsonObject.put("externalMapMode", rspMultiScreenStatusModel.getExternalMapMode());
        jsonObject.put("externalMaplevelStatus", rspMultiScreenStatusModel.getExternalMaplevelStatus());
        jsonObject.put("externalConfigMode", rspMultiScreenStatusModel.getExternalConfigMode());
        return jsonObject;
    }
}
