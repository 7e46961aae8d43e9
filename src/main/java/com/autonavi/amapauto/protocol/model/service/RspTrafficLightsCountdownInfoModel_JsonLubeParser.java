/*
 * Parses a traffic-light countdown response from JSON: the shared header fields and var1, then
 * five integer fields from dir through greenLightLastSecond. Any key that is missing or not
 * numeric keeps the new model's default. Null input returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspTrafficLightsCountdownInfoModel_JsonLubeParser implements Serializable {
    public static RspTrafficLightsCountdownInfoModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RspTrafficLightsCountdownInfoModel model = new RspTrafficLightsCountdownInfoModel();
        model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        model.setDir(object.optInt("dir", model.getDir()));
        // optInt truncates a decimal rather than failing, so 12.7 or "12.7" becomes 12, and a
        // non-numeric string such as "abc" keeps the default.
        model.setRedLightCountDownSeconds(object.optInt("redLightCountDownSeconds", model.getRedLightCountDownSeconds()));
        model.setTrafficLightStatus(object.optInt("trafficLightStatus", model.getTrafficLightStatus()));
        model.setWaitRound(object.optInt("waitRound", model.getWaitRound()));
        model.setGreenLightLastSecond(object.optInt("greenLightLastSecond", model.getGreenLightLastSecond()));
        return model;
    }
}
