/*
 * Writes an RspSetSpeedometerActionModel into a JSONObject under the six keys its parser reads. A
 * null model gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/** @Description 车机设置仪表 */
public final class RspSetSpeedometerActionModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspSetSpeedometerActionModel rspSetSpeedometerActionModel) throws JSONException {
        if (rspSetSpeedometerActionModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", rspSetSpeedometerActionModel.getPackageName());
        object.put("clientPackageName", rspSetSpeedometerActionModel.getClientPackageName());
        object.put("callbackId", rspSetSpeedometerActionModel.getCallbackId());
        object.put("timeStamp", rspSetSpeedometerActionModel.getTimeStamp());
        object.put("var1", rspSetSpeedometerActionModel.getVar1());
        // The float is widened to double. put rejects NaN and infinite doubles with a
        // JSONException, so a speedometer value of Infinity makes this method throw.
        object.put("speedoMeter", rspSetSpeedometerActionModel.getSpeedoMeter());
        return object;
    }
}
