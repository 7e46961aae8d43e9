/*
 * Writes an RspSpeedLimitSwitchStateNotifyModel into a JSONObject under the six keys its parser
 * reads back. Null strings are omitted because put removes null values.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/** @Description 自身限速开关状态变化 */
public final class RspSpeedLimitSwitchStateNotifyModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspSpeedLimitSwitchStateNotifyModel rspSpeedLimitSwitchStateNotifyModel) throws JSONException {
        if (rspSpeedLimitSwitchStateNotifyModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", rspSpeedLimitSwitchStateNotifyModel.getPackageName());
        object.put("clientPackageName", rspSpeedLimitSwitchStateNotifyModel.getClientPackageName());
        object.put("callbackId", rspSpeedLimitSwitchStateNotifyModel.getCallbackId());
        object.put("timeStamp", rspSpeedLimitSwitchStateNotifyModel.getTimeStamp());
        object.put("var1", rspSpeedLimitSwitchStateNotifyModel.getVar1());
        // The switch state is written as a JSON boolean, which optBoolean reads directly.
        object.put("adasSpeedlimitState", rspSpeedLimitSwitchStateNotifyModel.getAdasSpeedlimitState());
        return object;
    }
}
