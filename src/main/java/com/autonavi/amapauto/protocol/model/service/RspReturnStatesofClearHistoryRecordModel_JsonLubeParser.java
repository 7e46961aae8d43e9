/*
 * Builds a RspReturnStatesofClearHistoryRecordModel from a JSONObject that carries the shared
 * header keys plus a clear-history flag and a result code. Every key falls back to the new bean's
 * own getter value, so missing keys leave the defaults in place.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspReturnStatesofClearHistoryRecordModel_JsonLubeParser implements Serializable {

    public static RspReturnStatesofClearHistoryRecordModel parse(JSONObject jsonObject) {
        // A null input gives null instead of a bean.
        if(jsonObject == null) {
            return null;
        }
        RspReturnStatesofClearHistoryRecordModel bean = new RspReturnStatesofClearHistoryRecordModel();
        bean.setClientPackageName(jsonObject.optString("clientPackageName", bean.getClientPackageName()));
        bean.setPackageName(jsonObject.optString("packageName", bean.getPackageName()));
        bean.setCallbackId(jsonObject.optInt("callbackId", bean.getCallbackId()));
        bean.setTimeStamp(jsonObject.optLong("timeStamp", bean.getTimeStamp()));
        bean.setVar1(jsonObject.optString("var1", bean.getVar1()));
        // optBoolean also accepts the strings "true" and "false" in any case, and any other value
        // keeps the fallback.
        bean.setClearHistoryState(jsonObject.optBoolean("clearHistoryState", bean.getClearHistoryState()));
        bean.setClearHistoryResultCode(jsonObject.optInt("clearHistoryResultCode", bean.getClearHistoryResultCode()));
        return bean;
    }
}
