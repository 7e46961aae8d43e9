/*
 * Serializes a ReqClearHistoryOperationRecordModel into a new JSONObject with one key per field,
 * matching the key names the parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqClearHistoryOperationRecordModel_JsonLubeSerializer implements Serializable {
    /**
     * Returns null for a null model instead of an empty object; JSONException is declared only
     * because org.json's put declares it.
     */
    public static JSONObject serialize(ReqClearHistoryOperationRecordModel reqClearHistoryOperationRecordModel) throws JSONException {
        if (reqClearHistoryOperationRecordModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("packageName", reqClearHistoryOperationRecordModel.getPackageName());
        json.put("clientPackageName", reqClearHistoryOperationRecordModel.getClientPackageName());
        json.put("callbackId", reqClearHistoryOperationRecordModel.getCallbackId());
        json.put("timeStamp", reqClearHistoryOperationRecordModel.getTimeStamp());
        json.put("var1", reqClearHistoryOperationRecordModel.getVar1());
        // launchAuto is stored as an int, so parsing the output restores the same value.
        json.put("launchAuto", reqClearHistoryOperationRecordModel.getLaunchAuto());
        return json;
    }
}
