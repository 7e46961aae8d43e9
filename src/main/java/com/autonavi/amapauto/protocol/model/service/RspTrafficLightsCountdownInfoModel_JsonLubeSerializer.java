/*
 * Writes a traffic-light countdown response model to a JSONObject. It puts the header fields, var1
 * and the five countdown and status integers under the same keys the countdown parser reads. A
 * null model returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspTrafficLightsCountdownInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspTrafficLightsCountdownInfoModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        // Each put may throw JSONException, which this method declares and does not catch, so a
        // failed field aborts the whole object.
        JSONObject object = new JSONObject();
        object.put("packageName", model.getPackageName());
        object.put("clientPackageName", model.getClientPackageName());
        object.put("callbackId", model.getCallbackId());
        object.put("timeStamp", model.getTimeStamp());
        object.put("var1", model.getVar1());
        object.put("dir", model.getDir());
        object.put("redLightCountDownSeconds", model.getRedLightCountDownSeconds());
        object.put("trafficLightStatus", model.getTrafficLightStatus());
        object.put("waitRound", model.getWaitRound());
        object.put("greenLightLastSecond", model.getGreenLightLastSecond());
        return object;
    }
}
