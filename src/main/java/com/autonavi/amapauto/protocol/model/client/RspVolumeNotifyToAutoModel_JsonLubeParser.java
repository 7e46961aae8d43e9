/*
 * Builds a RspVolumeNotifyToAutoModel from a JSONObject, reading the five common message fields
 * and volumeLevel. Each read uses the new model's own value as its fallback, so missing keys keep
 * the constructor defaults.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspVolumeNotifyToAutoModel_JsonLubeParser implements Serializable {
    public static RspVolumeNotifyToAutoModel parse(JSONObject json) {
        // Null input returns null.
        if (json == null) {
            return null;
        }
        RspVolumeNotifyToAutoModel rspVolumeNotifyToAutoModel = new RspVolumeNotifyToAutoModel();
        rspVolumeNotifyToAutoModel.setClientPackageName(json.optString("clientPackageName", rspVolumeNotifyToAutoModel.getClientPackageName()));
        rspVolumeNotifyToAutoModel.setPackageName(json.optString("packageName", rspVolumeNotifyToAutoModel.getPackageName()));
        rspVolumeNotifyToAutoModel.setCallbackId(json.optInt("callbackId", rspVolumeNotifyToAutoModel.getCallbackId()));
        // optLong is used so that timestamps above the int limit of 2147483647 are not truncated,
        // and numeric strings are coerced as well.
        rspVolumeNotifyToAutoModel.setTimeStamp(json.optLong("timeStamp", rspVolumeNotifyToAutoModel.getTimeStamp()));
        rspVolumeNotifyToAutoModel.setVar1(json.optString("var1", rspVolumeNotifyToAutoModel.getVar1()));
        rspVolumeNotifyToAutoModel.setVolumeLevel(json.optInt("volumeLevel", rspVolumeNotifyToAutoModel.getVolumeLevel()));
        return rspVolumeNotifyToAutoModel;
    }
}
