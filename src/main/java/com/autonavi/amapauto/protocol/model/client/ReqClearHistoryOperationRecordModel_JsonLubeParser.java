/*
 * Creates a ReqClearHistoryOperationRecordModel and copies the five shared request keys plus
 * launchAuto from a JSONObject, keeping the model's constructed value for any key that is missing
 * or fails conversion.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqClearHistoryOperationRecordModel_JsonLubeParser implements Serializable {
    public static ReqClearHistoryOperationRecordModel parse(JSONObject json) {
        // A null input returns null; any non-null object, even an empty one, yields a model.
        if (json == null) {
            return null;
        }
        ReqClearHistoryOperationRecordModel reqClearHistoryOperationRecordModel = new ReqClearHistoryOperationRecordModel();
        reqClearHistoryOperationRecordModel.setClientPackageName(json.optString("clientPackageName", reqClearHistoryOperationRecordModel.getClientPackageName()));
        reqClearHistoryOperationRecordModel.setPackageName(json.optString("packageName", reqClearHistoryOperationRecordModel.getPackageName()));
        reqClearHistoryOperationRecordModel.setCallbackId(json.optInt("callbackId", reqClearHistoryOperationRecordModel.getCallbackId()));
        reqClearHistoryOperationRecordModel.setTimeStamp(json.optLong("timeStamp", reqClearHistoryOperationRecordModel.getTimeStamp()));
        reqClearHistoryOperationRecordModel.setVar1(json.optString("var1", reqClearHistoryOperationRecordModel.getVar1()));
        // launchAuto is read through optInt, so a value such as 1.0 becomes 1 and text like "yes"
        // keeps the default.
        reqClearHistoryOperationRecordModel.setLaunchAuto(json.optInt("launchAuto", reqClearHistoryOperationRecordModel.getLaunchAuto()));
        return reqClearHistoryOperationRecordModel;
    }
}
