/*
 * Builds a ShareTripByTelNumModel from a JSONObject, returning null for null input. It copies the
 * shared request fields and phoneNum, using the keys ShareTripByTelNumModel_JsonLubeSerializer
 * writes.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import java.io.Serializable;

import org.json.JSONObject;

public final class ShareTripByTelNumModel_JsonLubeParser implements Serializable {
    public static ShareTripByTelNumModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        // The empty string argument is only a starting value. phoneNum and the other fields are
        // replaced when their keys are present; missing keys fall back to the getters' current
        // values.
        ShareTripByTelNumModel shareTripByTelNumModel = new ShareTripByTelNumModel("");
        shareTripByTelNumModel.setClientPackageName(object.optString("clientPackageName", shareTripByTelNumModel.getClientPackageName()));
        shareTripByTelNumModel.setPackageName(object.optString("packageName", shareTripByTelNumModel.getPackageName()));
        shareTripByTelNumModel.setCallbackId(object.optInt("callbackId", shareTripByTelNumModel.getCallbackId()));
        shareTripByTelNumModel.setTimeStamp(object.optLong("timeStamp", shareTripByTelNumModel.getTimeStamp()));
        shareTripByTelNumModel.setVar1(object.optString("var1", shareTripByTelNumModel.getVar1()));
        shareTripByTelNumModel.setPhoneNum(object.optString("phoneNum", shareTripByTelNumModel.getPhoneNum()));
        return shareTripByTelNumModel;
    }
}
