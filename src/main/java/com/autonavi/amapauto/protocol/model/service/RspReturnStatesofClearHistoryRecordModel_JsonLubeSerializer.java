/*
 * Turns a RspReturnStatesofClearHistoryRecordModel into a JSONObject under the key names its
 * parser reads. A null bean gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspReturnStatesofClearHistoryRecordModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspReturnStatesofClearHistoryRecordModel bean) throws JSONException {
        if(bean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", bean.getPackageName());
        jsonObject.put("clientPackageName", bean.getClientPackageName());
        jsonObject.put("callbackId", bean.getCallbackId());
        jsonObject.put("timeStamp", bean.getTimeStamp());
        jsonObject.put("var1", bean.getVar1());
        // The flag and the int code are written as separate keys, and nothing here checks that
        // they agree.
        jsonObject.put("clearHistoryState", bean.getClearHistoryState());
        jsonObject.put("clearHistoryResultCode", bean.getClearHistoryResultCode());
        return jsonObject;
    }
}
