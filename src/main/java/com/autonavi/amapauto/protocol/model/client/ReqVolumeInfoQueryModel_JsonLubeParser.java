/*
 * Reads a ReqVolumeInfoQueryModel from a JSONObject, taking the five shared request keys plus
 * volumeLevel and volumeMax, each defaulting to the new model's current value.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqVolumeInfoQueryModel_JsonLubeParser  implements Serializable {
    public static ReqVolumeInfoQueryModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqVolumeInfoQueryModel reqVolumeInfoQueryModel = new ReqVolumeInfoQueryModel();
        reqVolumeInfoQueryModel.setClientPackageName(jsonObject.optString("clientPackageName", reqVolumeInfoQueryModel.getClientPackageName()));
        reqVolumeInfoQueryModel.setPackageName(jsonObject.optString("packageName", reqVolumeInfoQueryModel.getPackageName()));
        // callbackId is read as an int, so a numeric string like "7" also gives 7.
        reqVolumeInfoQueryModel.setCallbackId(jsonObject.optInt("callbackId", reqVolumeInfoQueryModel.getCallbackId()));
        reqVolumeInfoQueryModel.setTimeStamp(jsonObject.optLong("timeStamp", reqVolumeInfoQueryModel.getTimeStamp()));
        reqVolumeInfoQueryModel.setVar1(jsonObject.optString("var1", reqVolumeInfoQueryModel.getVar1()));
        // The two volume values are read independently, and nothing checks that volumeLevel stays
        // within 0 to volumeMax, so {"volumeLevel":20,"volumeMax":15} is stored as given.
        reqVolumeInfoQueryModel.setVolumeLevel(jsonObject.optInt("volumeLevel", reqVolumeInfoQueryModel.getVolumeLevel()));
        reqVolumeInfoQueryModel.setVolumeMax(jsonObject.optInt("volumeMax", reqVolumeInfoQueryModel.getVolumeMax()));
        return reqVolumeInfoQueryModel;
    }
}
