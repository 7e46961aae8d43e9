/*
 * Reads a RspMapStateInfoQueryModel from JSON. It first reads the header keys shared with the
 * other response models here (package names, callback id, time stamp, var1), then the stateType
 * and stateValue integers. A getter of the fresh model gives the fallback for each key, so absent
 * keys keep constructor defaults.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 地图状态信息查询
 */
public final class RspMapStateInfoQueryModel_JsonLubeParser implements Serializable {

    /**
     * 解析
     */
    public static RspMapStateInfoQueryModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        }

        RspMapStateInfoQueryModel rspMapStateInfoQueryModel = new RspMapStateInfoQueryModel();
        rspMapStateInfoQueryModel.setClientPackageName(jsonObject.optString("clientPackageName", rspMapStateInfoQueryModel.getClientPackageName()));
        rspMapStateInfoQueryModel.setPackageName(jsonObject.optString("packageName", rspMapStateInfoQueryModel.getPackageName()));
        rspMapStateInfoQueryModel.setCallbackId(jsonObject.optInt("callbackId", rspMapStateInfoQueryModel.getCallbackId()));
        rspMapStateInfoQueryModel.setTimeStamp(jsonObject.optLong("timeStamp", rspMapStateInfoQueryModel.getTimeStamp()));
        rspMapStateInfoQueryModel.setVar1(jsonObject.optString("var1", rspMapStateInfoQueryModel.getVar1()));
        // optInt converts numeric text and drops any fraction, so "3" and 3.9 both become 3. A
        // value that is not numeric falls back to the getter's default.
        rspMapStateInfoQueryModel.setStateType(jsonObject.optInt("stateType", rspMapStateInfoQueryModel.getStateType()));
        rspMapStateInfoQueryModel.setStateValue(jsonObject.optInt("stateValue", rspMapStateInfoQueryModel.getStateValue()));
        return rspMapStateInfoQueryModel;
    }
}
