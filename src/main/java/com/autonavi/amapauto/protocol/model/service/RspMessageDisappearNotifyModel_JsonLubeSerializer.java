/*
 * Serializes a RspMessageDisappearNotifyModel into JSON with the shared header keys plus
 * messageType, matching the keys its parser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息消失通知
 */
public final class RspMessageDisappearNotifyModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化
     */
    public static JSONObject serialize(RspMessageDisappearNotifyModel rspMessageDisappearNotifyModel) throws JSONException {
        if (null == rspMessageDisappearNotifyModel) {
            return null;
        }

        // A new object is built on each call. A null string field is dropped because org.json's
        // put removes a key whose value is null, so the parser later treats it as missing and uses
        // its default.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspMessageDisappearNotifyModel.getPackageName());
        jsonObject.put("clientPackageName", rspMessageDisappearNotifyModel.getClientPackageName());
        jsonObject.put("callbackId", rspMessageDisappearNotifyModel.getCallbackId());
        jsonObject.put("timeStamp", rspMessageDisappearNotifyModel.getTimeStamp());
        jsonObject.put("var1", rspMessageDisappearNotifyModel.getVar1());
        jsonObject.put("messageType", rspMessageDisappearNotifyModel.getMessageType());
        return jsonObject;
    }
}
