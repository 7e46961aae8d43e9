/*
 * Turns a ReqGetAccountInfoModel into a JSONObject with packageName, clientPackageName,
 * callbackId, timeStamp and var1, returning null for a null bean. Key order in the output carries
 * no meaning, because JSONObject is a map.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetAccountInfoModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化可以直接通过 ReqGetAccountInfoModel_JsonLubeSerializer.serialize()的方法调用
     */
    public static JSONObject serialize(ReqGetAccountInfoModel dataBean) throws JSONException {
        if (dataBean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", dataBean.getPackageName());
        jsonObject.put("clientPackageName", dataBean.getClientPackageName());
        jsonObject.put("callbackId", dataBean.getCallbackId());
        // timeStamp goes in as a long, which is why the parser reads it back with optLong rather
        // than optInt.
        jsonObject.put("timeStamp", dataBean.getTimeStamp());
        jsonObject.put("var1", dataBean.getVar1());
        return jsonObject;
    }
}
