/*
 * Builds a RspPathConfigInfoModel from a JSONObject: first the shared header fields, then five
 * string path settings for activation, audio, log, map data and user data. Missing keys keep the
 * values the model's constructor gave.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspPathConfigInfoModel_JsonLubeParser implements Serializable {

    public static RspPathConfigInfoModel parse(JSONObject jsonObject) {
        // A null input gives null, so the caller gets no model at all rather than one filled with
        // defaults.
        if (null == jsonObject) {
            return null;
        }
        RspPathConfigInfoModel out = new RspPathConfigInfoModel();
        out.setClientPackageName(jsonObject.optString("clientPackageName", out.getClientPackageName()));
        out.setPackageName(jsonObject.optString("packageName", out.getPackageName()));
        out.setCallbackId(jsonObject.optInt("callbackId", out.getCallbackId()));
        out.setTimeStamp(jsonObject.optLong("timeStamp", out.getTimeStamp()));
        out.setVar1(jsonObject.optString("var1", out.getVar1()));
        // The path fields are read with optString, so a number stored under one of these keys
        // comes back as text; for example 5 becomes "5".
        out.setActivatePath(jsonObject.optString("activatePath", out.getActivatePath()));
        out.setAudioPath(jsonObject.optString("audioPath", out.getAudioPath()));
        out.setLogPath(jsonObject.optString("logPath", out.getLogPath()));
        out.setMapDataPath(jsonObject.optString("mapDataPath", out.getMapDataPath()));
        out.setUserDataPath(jsonObject.optString("userDataPath", out.getUserDataPath()));
        return out;
    }
}
