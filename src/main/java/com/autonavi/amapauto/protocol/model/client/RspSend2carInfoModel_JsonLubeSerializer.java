/*
 * Writes an RspSend2carInfoModel into a JSONObject under the six keys its parser reads. String
 * fields that are null are omitted, since put removes null values.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspSend2carInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspSend2carInfoModel rspSend2carInfoModel) throws JSONException {
        if (rspSend2carInfoModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", rspSend2carInfoModel.getPackageName());
        object.put("clientPackageName", rspSend2carInfoModel.getClientPackageName());
        object.put("callbackId", rspSend2carInfoModel.getCallbackId());
        object.put("timeStamp", rspSend2carInfoModel.getTimeStamp());
        object.put("var1", rspSend2carInfoModel.getVar1());
        // The flag is written as a JSON boolean, the form optBoolean reads back directly.
        object.put("send2carData", rspSend2carInfoModel.getSend2carData());
        return object;
    }
}
