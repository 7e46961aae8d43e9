/*
 * Builds a RspSlopeAndRollAngleInfoModel from a JSONObject from the five shared header keys plus
 * locationInfo. Each field falls back to the new model's current value when its key is absent.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspSlopeAndRollAngleInfoModel_JsonLubeParser
implements Serializable {
    public static RspSlopeAndRollAngleInfoModel parse(JSONObject jSONObject) {
        // A null JSONObject gives null.
        if (jSONObject == null) {
            return null;
        }
        RspSlopeAndRollAngleInfoModel rspSlopeAndRollAngleInfoModel = new RspSlopeAndRollAngleInfoModel();
        rspSlopeAndRollAngleInfoModel.setClientPackageName(jSONObject.optString("clientPackageName", rspSlopeAndRollAngleInfoModel.getClientPackageName()));
        rspSlopeAndRollAngleInfoModel.setPackageName(jSONObject.optString("packageName", rspSlopeAndRollAngleInfoModel.getPackageName()));
        rspSlopeAndRollAngleInfoModel.setCallbackId(jSONObject.optInt("callbackId", rspSlopeAndRollAngleInfoModel.getCallbackId()));
        rspSlopeAndRollAngleInfoModel.setTimeStamp(jSONObject.optLong("timeStamp", rspSlopeAndRollAngleInfoModel.getTimeStamp()));
        rspSlopeAndRollAngleInfoModel.setVar1(jSONObject.optString("var1", rspSlopeAndRollAngleInfoModel.getVar1()));
        // locationInfo is kept as a string. If the sender put a JSON object here, optString
        // returns its serialized text, and callers must parse it themselves.
        rspSlopeAndRollAngleInfoModel.setLocationInfo(jSONObject.optString("locationInfo", rspSlopeAndRollAngleInfoModel.getLocationInfo()));
        return rspSlopeAndRollAngleInfoModel;
    }
}
