/*
 * Writes a ShareTripByTelNumModel as a JSONObject with the shared request fields and phoneNum, or
 * returns null for a null model. Its keys match those ShareTripByTelNumModel_JsonLubeParser reads.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareTripByTelNumModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ShareTripByTelNumModel shareTripByTelNumModel) throws JSONException {
        if (shareTripByTelNumModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", shareTripByTelNumModel.getPackageName());
        object.put("clientPackageName", shareTripByTelNumModel.getClientPackageName());
        object.put("callbackId", shareTripByTelNumModel.getCallbackId());
        object.put("timeStamp", shareTripByTelNumModel.getTimeStamp());
        object.put("var1", shareTripByTelNumModel.getVar1());
        // put leaves this key out when the phone number is null.
        object.put("phoneNum", shareTripByTelNumModel.getPhoneNum());
        return object;
    }
}
