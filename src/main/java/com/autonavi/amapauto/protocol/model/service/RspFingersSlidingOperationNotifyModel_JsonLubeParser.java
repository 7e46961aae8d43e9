/*
 * Builds a RspFingersSlidingOperationNotifyModel from a JSONObject: five common keys plus two
 * integer fields, operaType and fingerCounts. Every read uses the freshly constructed model's
 * getter as its fallback, so a missing or unconvertible key keeps the initial value, and null
 * input returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspFingersSlidingOperationNotifyModel_JsonLubeParser implements Serializable {
    public static RspFingersSlidingOperationNotifyModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // The model must be built before any read, because its getters supply the defaults passed
        // to each opt call.
        RspFingersSlidingOperationNotifyModel rspFingersSlidingOperationNotifyModel = new RspFingersSlidingOperationNotifyModel();
        rspFingersSlidingOperationNotifyModel.setClientPackageName(jsonObject.optString("clientPackageName", rspFingersSlidingOperationNotifyModel.getClientPackageName()));
        rspFingersSlidingOperationNotifyModel.setPackageName(jsonObject.optString("packageName", rspFingersSlidingOperationNotifyModel.getPackageName()));
        rspFingersSlidingOperationNotifyModel.setCallbackId(jsonObject.optInt("callbackId", rspFingersSlidingOperationNotifyModel.getCallbackId()));
        rspFingersSlidingOperationNotifyModel.setTimeStamp(jsonObject.optLong("timeStamp", rspFingersSlidingOperationNotifyModel.getTimeStamp()));
        rspFingersSlidingOperationNotifyModel.setVar1(jsonObject.optString("var1", rspFingersSlidingOperationNotifyModel.getVar1()));
        // optInt also accepts numeric strings and truncates fractions, so "3" gives 3 and 2.9
        // gives 2.
        rspFingersSlidingOperationNotifyModel.setOperaType(jsonObject.optInt("operaType", rspFingersSlidingOperationNotifyModel.getOperaType()));
        rspFingersSlidingOperationNotifyModel.setFingerCounts(jsonObject.optInt("fingerCounts", rspFingersSlidingOperationNotifyModel.getFingerCounts()));
        return rspFingersSlidingOperationNotifyModel;
    }
}
