/*
 * Writes a RspMapStateInfoQueryModel to a new JSON object under the key names its parser reads. A
 * null model gives null and no object. These key strings must stay identical to the parser's, or
 * the value is lost when read back.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图状态信息查询
 */
public final class RspMapStateInfoQueryModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化
     */
    public static JSONObject serialize(RspMapStateInfoQueryModel rspMapStateInfoQueryModel) throws JSONException {
        if (null == rspMapStateInfoQueryModel) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        // org.json's put removes a key whose value is null, so a null string field here is simply
        // absent from the output.
        jsonObject.put("packageName", rspMapStateInfoQueryModel.getPackageName());
        jsonObject.put("clientPackageName", rspMapStateInfoQueryModel.getClientPackageName());
        jsonObject.put("callbackId", rspMapStateInfoQueryModel.getCallbackId());
        jsonObject.put("timeStamp", rspMapStateInfoQueryModel.getTimeStamp());
        jsonObject.put("var1", rspMapStateInfoQueryModel.getVar1());
        jsonObject.put("stateType", rspMapStateInfoQueryModel.getStateType());
        jsonObject.put("stateValue", rspMapStateInfoQueryModel.getStateValue());
        return jsonObject;
    }
}
