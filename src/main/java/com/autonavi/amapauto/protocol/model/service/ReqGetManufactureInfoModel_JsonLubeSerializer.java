/*
 * Writes a ReqGetManufactureInfoModel as a flat JSONObject holding the same five keys its parser
 * reads. A null bean returns null, and put can throw JSONException, which is passed on to the
 * caller.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetManufactureInfoModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化可以直接通过 ReqGetManufactureInfoModel_JsonLubeSerializer.serialize()的方法调用
     */
    public static JSONObject serialize(ReqGetManufactureInfoModel dataBean) throws JSONException {
        if (dataBean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", dataBean.getPackageName());
        jsonObject.put("clientPackageName", dataBean.getClientPackageName());
        // callbackId is stored as an int, so a parse of this output with optInt returns the
        // identical value.
        jsonObject.put("callbackId", dataBean.getCallbackId());
        jsonObject.put("timeStamp", dataBean.getTimeStamp());
        jsonObject.put("var1", dataBean.getVar1());
        return jsonObject;
    }
}
