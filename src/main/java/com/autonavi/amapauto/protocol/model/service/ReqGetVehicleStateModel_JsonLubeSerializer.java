/*
 * Writes a ReqGetVehicleStateModel into a JSONObject with the five common request keys and type. A
 * null bean gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetVehicleStateModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化可以直接通过 ReqGetVehicleStateModel_JsonLubeSerializer.serialize()的方法调用
     */
    public static JSONObject serialize(ReqGetVehicleStateModel dataBean) throws JSONException {
        if (dataBean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", dataBean.getPackageName());
        jsonObject.put("clientPackageName", dataBean.getClientPackageName());
        jsonObject.put("callbackId", dataBean.getCallbackId());
        jsonObject.put("timeStamp", dataBean.getTimeStamp());
        jsonObject.put("var1", dataBean.getVar1());
        // type is always written because an int is never null, so a parse of the output with
        // optInt returns the same value.
        jsonObject.put("type", dataBean.getType());
        return jsonObject;
    }
}
