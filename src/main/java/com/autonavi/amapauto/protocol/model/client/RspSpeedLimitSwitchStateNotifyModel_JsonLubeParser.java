/*
 * Builds an RspSpeedLimitSwitchStateNotifyModel from a JSONObject: the shared header keys plus a
 * boolean switch state. Each value is read with the freshly created model's own value as the
 * fallback. A missing or unreadable key therefore leaves that default in place.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/** @Description 自身限速开关状态变化 */
public final class RspSpeedLimitSwitchStateNotifyModel_JsonLubeParser implements Serializable {
    public static RspSpeedLimitSwitchStateNotifyModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RspSpeedLimitSwitchStateNotifyModel rspSpeedLimitSwitchStateNotifyModel = new RspSpeedLimitSwitchStateNotifyModel();
        String clientPackageName = object.optString("clientPackageName", rspSpeedLimitSwitchStateNotifyModel.getClientPackageName());
        rspSpeedLimitSwitchStateNotifyModel.setClientPackageName(clientPackageName);
        String packageName = object.optString("packageName", rspSpeedLimitSwitchStateNotifyModel.getPackageName());
        rspSpeedLimitSwitchStateNotifyModel.setPackageName(packageName);
        rspSpeedLimitSwitchStateNotifyModel.setCallbackId(object.optInt("callbackId", rspSpeedLimitSwitchStateNotifyModel.getCallbackId()));
        rspSpeedLimitSwitchStateNotifyModel.setTimeStamp(object.optLong("timeStamp", rspSpeedLimitSwitchStateNotifyModel.getTimeStamp()));
        String var1 = object.optString("var1", rspSpeedLimitSwitchStateNotifyModel.getVar1());
        rspSpeedLimitSwitchStateNotifyModel.setVar1(var1);
        // Only real booleans or the strings "true" and "false", in any case, change the state. A
        // value such as 0 keeps the model default.
        rspSpeedLimitSwitchStateNotifyModel.setAdasSpeedlimitState(object.optBoolean("adasSpeedlimitState", rspSpeedLimitSwitchStateNotifyModel.getAdasSpeedlimitState()));
        return rspSpeedLimitSwitchStateNotifyModel;
    }
}
