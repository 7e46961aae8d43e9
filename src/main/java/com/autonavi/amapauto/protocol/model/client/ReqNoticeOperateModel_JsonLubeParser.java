/*
 * Fills a new ReqNoticeOperateModel from a JSONObject, reading the five shared request keys and
 * the int keys option and type. Every read passes the model's own getter as the fallback, so
 * missing keys keep their defaults.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * <p>
 * Description: ClazzJSONLubeParser <br>
 * </p>
 *
 */
public final class ReqNoticeOperateModel_JsonLubeParser implements Serializable {
    public static ReqNoticeOperateModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            // Null input gives null, so the caller has to check the result before using it.
            return null;
        }
        ReqNoticeOperateModel model = new ReqNoticeOperateModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        // A decimal value is truncated, so 2.7 becomes 2.
        model.setOption(jsonObject.optInt("option", model.getOption()));
        model.setType(jsonObject.optInt("type", model.getType()));
        return model;
    }
}
