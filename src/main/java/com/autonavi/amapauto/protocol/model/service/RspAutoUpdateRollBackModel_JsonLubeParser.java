/*
 * Builds a RspAutoUpdateRollBackModel from a JSONObject by copying the shared header keys and two
 * integer fields onto a fresh model. Each read falls back to that model's current getter value.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspAutoUpdateRollBackModel_JsonLubeParser implements Serializable {
    public static RspAutoUpdateRollBackModel parse(JSONObject jsonObject) {
        // Null input gives null.
        if (jsonObject == null) {
            return null;
        }
        RspAutoUpdateRollBackModel rspAutoUpdateRollBackModel = new RspAutoUpdateRollBackModel();

        // Keys that are absent keep the constructor defaults, because the getter supplies the
        // fallback.
        rspAutoUpdateRollBackModel.setClientPackageName(jsonObject.optString("clientPackageName", rspAutoUpdateRollBackModel.getClientPackageName()));

        rspAutoUpdateRollBackModel.setPackageName(jsonObject.optString("packageName", rspAutoUpdateRollBackModel.getPackageName()));

        rspAutoUpdateRollBackModel.setCallbackId(jsonObject.optInt("callbackId", rspAutoUpdateRollBackModel.getCallbackId()));

        rspAutoUpdateRollBackModel.setTimeStamp(jsonObject.optLong("timeStamp", rspAutoUpdateRollBackModel.getTimeStamp()));

        rspAutoUpdateRollBackModel.setVar1(jsonObject.optString("var1", rspAutoUpdateRollBackModel.getVar1()));

        String strKey = "";

        strKey = "operationType";
        // optInt truncates a fractional value, so 3.9 becomes 3; a non-numeric value falls back to
        // the current value.
        rspAutoUpdateRollBackModel.setOperationType(jsonObject.optInt(strKey, rspAutoUpdateRollBackModel.getOperationType()));

        strKey = "stateValue";
        rspAutoUpdateRollBackModel.setStateValue(jsonObject.optInt(strKey, rspAutoUpdateRollBackModel.getStateValue()));


        return rspAutoUpdateRollBackModel;
    }

}
