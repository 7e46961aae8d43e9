/*
 * Converts a ReqCarEnergyInfoModel into an org.json JSONObject carrying the five common request
 * fields: packageName, clientPackageName, callbackId, timeStamp and var1. The static serialize is
 * the only entry point, and a null bean gives null rather than an empty object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqCarEnergyInfoModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化可以直接通过 ReqCarEnergyInfoModel_JsonLubeSerializer.serialize()的方法调用
     */
    public static JSONObject serialize(ReqCarEnergyInfoModel dataBean) throws JSONException {
        if (dataBean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Android's JSONObject.put removes the key when the value is null, so a null getter leaves
        // that field out of the output.
        jsonObject.put("packageName", dataBean.getPackageName());
        jsonObject.put("clientPackageName", dataBean.getClientPackageName());
        jsonObject.put("callbackId", dataBean.getCallbackId());
        jsonObject.put("timeStamp", dataBean.getTimeStamp());
        jsonObject.put("var1", dataBean.getVar1());
        return jsonObject;
    }
}
