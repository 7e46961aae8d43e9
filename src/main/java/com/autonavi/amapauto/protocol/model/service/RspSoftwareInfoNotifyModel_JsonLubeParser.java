/*
 * Builds a software-info notify model from a JSONObject by reading each known key with an opt
 * getter, so a missing or unconvertible key falls back to the value a freshly built model already
 * holds. Null input gives null, and unknown keys are ignored.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspSoftwareInfoNotifyModel_JsonLubeParser implements Serializable {
    public static RspSoftwareInfoNotifyModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        // The new model's getters supply the fallback for every opt call below, so the instance
        // must exist before any key is read.
        RspSoftwareInfoNotifyModel model = new RspSoftwareInfoNotifyModel();
        model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        model.setDataVer(object.optString("dataVer", model.getDataVer()));
        model.setVersionNum(object.optString("versionNum", model.getVersionNum()));
        model.setChannelNum(object.optString("channelNum", model.getChannelNum()));
        return model;
    }
}
