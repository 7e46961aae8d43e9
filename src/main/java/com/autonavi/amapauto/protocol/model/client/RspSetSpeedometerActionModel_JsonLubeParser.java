/*
 * Builds an RspSetSpeedometerActionModel from a JSONObject: the shared header keys plus a float
 * speedometer value. A missing key keeps the value a new model holds, because each getter supplies
 * the fallback.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/** @Description 车机设置仪表 */
public final class RspSetSpeedometerActionModel_JsonLubeParser implements Serializable {
    public static RspSetSpeedometerActionModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RspSetSpeedometerActionModel rspSetSpeedometerActionModel = new RspSetSpeedometerActionModel();
        String clientPackageName = object.optString("clientPackageName", rspSetSpeedometerActionModel.getClientPackageName());
        rspSetSpeedometerActionModel.setClientPackageName(clientPackageName);
        String packageName = object.optString("packageName", rspSetSpeedometerActionModel.getPackageName());
        rspSetSpeedometerActionModel.setPackageName(packageName);
        rspSetSpeedometerActionModel.setCallbackId(object.optInt("callbackId", rspSetSpeedometerActionModel.getCallbackId()));
        rspSetSpeedometerActionModel.setTimeStamp(object.optLong("timeStamp", rspSetSpeedometerActionModel.getTimeStamp()));
        String var1 = object.optString("var1", rspSetSpeedometerActionModel.getVar1());
        rspSetSpeedometerActionModel.setVar1(var1);
        // optDouble widens the float fallback to double, and the result is narrowed back to float.
        // For example, 0.1 becomes the nearest float, and 1e40 overflows to Infinity.
        rspSetSpeedometerActionModel.setSpeedoMeter((float) object.optDouble("speedoMeter", rspSetSpeedometerActionModel.getSpeedoMeter()));
        return rspSetSpeedometerActionModel;
    }
}
