/*
 * Parses a RspMessageDisappearNotifyModel from JSON, reading the shared header keys and one
 * messageType integer. The model is built before any key is read so that its getters can act as
 * fallback values. A missing key therefore never overwrites a default with zero or an empty
 * string.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 消息消失通知
 */
public final class RspMessageDisappearNotifyModel_JsonLubeParser implements Serializable {

    /**
     * 解析
     */
    public static RspMessageDisappearNotifyModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        }

        RspMessageDisappearNotifyModel rspMessageDisappearNotifyModel = new RspMessageDisappearNotifyModel();
        rspMessageDisappearNotifyModel.setClientPackageName(jsonObject.optString("clientPackageName", rspMessageDisappearNotifyModel.getClientPackageName()));
        rspMessageDisappearNotifyModel.setPackageName(jsonObject.optString("packageName", rspMessageDisappearNotifyModel.getPackageName()));
        rspMessageDisappearNotifyModel.setCallbackId(jsonObject.optInt("callbackId", rspMessageDisappearNotifyModel.getCallbackId()));
        rspMessageDisappearNotifyModel.setTimeStamp(jsonObject.optLong("timeStamp", rspMessageDisappearNotifyModel.getTimeStamp()));
        rspMessageDisappearNotifyModel.setVar1(jsonObject.optString("var1", rspMessageDisappearNotifyModel.getVar1()));
        // A messageType given as a number such as 2.0 or as the text "2" becomes 2 through optInt.
        rspMessageDisappearNotifyModel.setMessageType(jsonObject.optInt("messageType", rspMessageDisappearNotifyModel.getMessageType()));
        return rspMessageDisappearNotifyModel;
    }
}
