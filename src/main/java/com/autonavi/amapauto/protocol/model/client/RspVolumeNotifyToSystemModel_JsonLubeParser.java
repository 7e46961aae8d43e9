/*
 * Reads a RspVolumeNotifyToSystemModel from a JSONObject using the same six keys as the to-auto
 * volume model, including volumeLevel. Every read falls back to the value the fresh model already
 * holds, so a partial object only overwrites the fields it carries.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspVolumeNotifyToSystemModel_JsonLubeParser implements Serializable {
    public static RspVolumeNotifyToSystemModel parse(JSONObject json) {
        // No model is built for null input.
        if (json == null) {
            return null;
        }
        RspVolumeNotifyToSystemModel rspVolumeNotifyToSystemModel = new RspVolumeNotifyToSystemModel();
        rspVolumeNotifyToSystemModel.setClientPackageName(json.optString("clientPackageName", rspVolumeNotifyToSystemModel.getClientPackageName()));
        rspVolumeNotifyToSystemModel.setPackageName(json.optString("packageName", rspVolumeNotifyToSystemModel.getPackageName()));
        rspVolumeNotifyToSystemModel.setCallbackId(json.optInt("callbackId", rspVolumeNotifyToSystemModel.getCallbackId()));
        rspVolumeNotifyToSystemModel.setTimeStamp(json.optLong("timeStamp", rspVolumeNotifyToSystemModel.getTimeStamp()));
        rspVolumeNotifyToSystemModel.setVar1(json.optString("var1", rspVolumeNotifyToSystemModel.getVar1()));
        // A double such as 7.9 under volumeLevel is truncated to 7 by optInt.
        rspVolumeNotifyToSystemModel.setVolumeLevel(json.optInt("volumeLevel", rspVolumeNotifyToSystemModel.getVolumeLevel()));
        return rspVolumeNotifyToSystemModel;
    }
}
