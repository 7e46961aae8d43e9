/*
 * Serializes a ReqGetTruckParmModel into a JSONObject with the five common request keys. It
 * returns null for a null bean and otherwise always returns a new object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetTruckParmModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化可以直接通过 ReqGetTruckParmModel_JsonLubeSerializer.serialize()的方法调用
     */
    public static JSONObject serialize(ReqGetTruckParmModel dataBean) throws JSONException {
        if (dataBean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Key names here must stay identical to those in the parser, or a round trip silently
        // drops the field.
        jsonObject.put("packageName", dataBean.getPackageName());
        jsonObject.put("clientPackageName", dataBean.getClientPackageName());
        jsonObject.put("callbackId", dataBean.getCallbackId());
        jsonObject.put("timeStamp", dataBean.getTimeStamp());
        jsonObject.put("var1", dataBean.getVar1());
        return jsonObject;
    }
}
