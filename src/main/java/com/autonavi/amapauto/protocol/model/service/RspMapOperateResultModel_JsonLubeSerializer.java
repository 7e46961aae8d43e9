/*
 * Turns a RspMapOperateResultModel into a JSON object under the same eight keys that the matching
 * parser reads, so parse can read back what this method writes.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图操作结果(缩放地图)
 */
public final class RspMapOperateResultModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化
     */
    public static JSONObject serialize(RspMapOperateResultModel rspMapOperateResultModel) throws JSONException {
        if (null == rspMapOperateResultModel) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        // In org.json, putting a null value removes the key instead of writing JSON null. A null
        // packageName, clientPackageName or var1 is therefore left out, and the parser then falls
        // back to its default for that key.
        jsonObject.put("packageName", rspMapOperateResultModel.getPackageName());
        jsonObject.put("clientPackageName", rspMapOperateResultModel.getClientPackageName());
        jsonObject.put("callbackId", rspMapOperateResultModel.getCallbackId());
        jsonObject.put("timeStamp", rspMapOperateResultModel.getTimeStamp());
        jsonObject.put("var1", rspMapOperateResultModel.getVar1());
        jsonObject.put("isSuccess", rspMapOperateResultModel.getIsSuccess());
        jsonObject.put("operateType", rspMapOperateResultModel.getOperateType());
        jsonObject.put("isCanZoom", rspMapOperateResultModel.getIsCanZoom());
        return jsonObject;
    }
}
