/*
 * Builds a RspMapOperateResultModel from a JSON object and reads the same eight keys that the
 * matching serializer writes. The model is created before any key is read, so each getter can
 * supply the fallback for its own key. A key that is missing, or a value that cannot be converted
 * to the wanted type, leaves the constructor's value in place.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 地图操作结果(缩放地图)
 */
public final class RspMapOperateResultModel_JsonLubeParser implements Serializable {

    /**
     * 解析
     */
    public static RspMapOperateResultModel parse(JSONObject jsonObject) {
        // A null object gives a null model rather than one holding only defaults, so callers must
        // check the result before using it.
        if (null == jsonObject) {
            return null;
        }

        RspMapOperateResultModel rspMapOperateResultModel = new RspMapOperateResultModel();
        rspMapOperateResultModel.setClientPackageName(jsonObject.optString("clientPackageName", rspMapOperateResultModel.getClientPackageName()));
        rspMapOperateResultModel.setPackageName(jsonObject.optString("packageName", rspMapOperateResultModel.getPackageName()));
        rspMapOperateResultModel.setCallbackId(jsonObject.optInt("callbackId", rspMapOperateResultModel.getCallbackId()));
        rspMapOperateResultModel.setTimeStamp(jsonObject.optLong("timeStamp", rspMapOperateResultModel.getTimeStamp()));
        rspMapOperateResultModel.setVar1(jsonObject.optString("var1", rspMapOperateResultModel.getVar1()));
        rspMapOperateResultModel.setIsSuccess(jsonObject.optBoolean("isSuccess", rspMapOperateResultModel.getIsSuccess()));
        rspMapOperateResultModel.setOperateType(jsonObject.optInt("operateType", rspMapOperateResultModel.getOperateType()));
        rspMapOperateResultModel.setIsCanZoom(jsonObject.optBoolean("isCanZoom", rspMapOperateResultModel.getIsCanZoom()));
        return rspMapOperateResultModel;
    }
}
