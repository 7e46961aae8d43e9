/*
 * Serializes a ReqIsARNaviEnableModel into a JSONObject with packageName, clientPackageName,
 * callbackId, timeStamp and var1. A null bean gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqIsARNaviEnableModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化可以直接通过 ReqIsARNaviEnableModel_JsonLubeSerializer.serialize()的方法调用
     */
    public static JSONObject serialize(ReqIsARNaviEnableModel dataBean) throws JSONException {
        if (dataBean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", dataBean.getPackageName());
        jsonObject.put("clientPackageName", dataBean.getClientPackageName());
        jsonObject.put("callbackId", dataBean.getCallbackId());
        jsonObject.put("timeStamp", dataBean.getTimeStamp());
        // A null var1 leaves the key out entirely, and the parser then keeps the bean's default.
        jsonObject.put("var1", dataBean.getVar1());
        return jsonObject;
    }
}
