/*
 * Converts a RspVolumeNotifyToAutoModel into a JSONObject holding the five common message fields
 * and volumeLevel, the mirror of its parser's key set.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspVolumeNotifyToAutoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspVolumeNotifyToAutoModel rspVolumeNotifyToAutoModel) throws JSONException {
        // Null in, null out, so callers must not assume a non-null object.
        if (rspVolumeNotifyToAutoModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("packageName", rspVolumeNotifyToAutoModel.getPackageName());
        json.put("clientPackageName", rspVolumeNotifyToAutoModel.getClientPackageName());
        json.put("callbackId", rspVolumeNotifyToAutoModel.getCallbackId());
        json.put("timeStamp", rspVolumeNotifyToAutoModel.getTimeStamp());
        json.put("var1", rspVolumeNotifyToAutoModel.getVar1());
        // volumeLevel is written as the raw int with no range check.
        json.put("volumeLevel", rspVolumeNotifyToAutoModel.getVolumeLevel());
        return json;
    }
}
