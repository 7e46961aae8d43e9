/*
 * Serializes a RspVolumeNotifyToSystemModel into a JSONObject carrying the five common message
 * fields and volumeLevel, matching the keys its parser reads.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspVolumeNotifyToSystemModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspVolumeNotifyToSystemModel rspVolumeNotifyToSystemModel) throws JSONException {
        // A null model returns null instead of throwing.
        if (rspVolumeNotifyToSystemModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("packageName", rspVolumeNotifyToSystemModel.getPackageName());
        json.put("clientPackageName", rspVolumeNotifyToSystemModel.getClientPackageName());
        json.put("callbackId", rspVolumeNotifyToSystemModel.getCallbackId());
        json.put("timeStamp", rspVolumeNotifyToSystemModel.getTimeStamp());
        // A null var1 leaves the key absent, and the parser then keeps the model's default for it.
        json.put("var1", rspVolumeNotifyToSystemModel.getVar1());
        json.put("volumeLevel", rspVolumeNotifyToSystemModel.getVolumeLevel());
        return json;
    }
}
