/*
 * Builds an RspSend2carInfoModel from a JSONObject: the shared header keys plus one boolean flag.
 * Each read falls back to the new model's current value when the key is absent.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspSend2carInfoModel_JsonLubeParser implements Serializable {
    public static RspSend2carInfoModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RspSend2carInfoModel rspSend2carInfoModel = new RspSend2carInfoModel();
        String clientPackageName = object.optString("clientPackageName", rspSend2carInfoModel.getClientPackageName());
        rspSend2carInfoModel.setClientPackageName(clientPackageName);
        String packageName = object.optString("packageName", rspSend2carInfoModel.getPackageName());
        rspSend2carInfoModel.setPackageName(packageName);
        rspSend2carInfoModel.setCallbackId(object.optInt("callbackId", rspSend2carInfoModel.getCallbackId()));
        rspSend2carInfoModel.setTimeStamp(object.optLong("timeStamp", rspSend2carInfoModel.getTimeStamp()));
        String var1 = object.optString("var1", rspSend2carInfoModel.getVar1());
        rspSend2carInfoModel.setVar1(var1);
        // optBoolean accepts true or false, and also the strings "true" and "false" in any case. A
        // value such as 1 or "yes" keeps the default.
        rspSend2carInfoModel.setSend2carData(object.optBoolean("send2carData", rspSend2carInfoModel.getSend2carData()));
        return rspSend2carInfoModel;
    }
}
