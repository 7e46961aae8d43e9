/*
 * Writes a ReqIsNOAFunctionOpenModel as a JSONObject holding the five common request keys,
 * returning null for a null bean. Any JSONException from put reaches the caller.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqIsNOAFunctionOpenModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化可以直接通过 ReqIsNOAFunctionOpenModel_JsonLubeSerializer.serialize()的方法调用
     */
    public static JSONObject serialize(ReqIsNOAFunctionOpenModel dataBean) throws JSONException {
        if (dataBean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", dataBean.getPackageName());
        jsonObject.put("clientPackageName", dataBean.getClientPackageName());
        jsonObject.put("callbackId", dataBean.getCallbackId());
        // timeStamp is written as a long, matching the optLong read in the parser.
        jsonObject.put("timeStamp", dataBean.getTimeStamp());
        jsonObject.put("var1", dataBean.getVar1());
        return jsonObject;
    }
}
