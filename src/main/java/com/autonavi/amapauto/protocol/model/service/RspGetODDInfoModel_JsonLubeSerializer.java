/*
 * Converts a RspGetODDInfoModel to a JSONObject using the seven keys its parser reads, so the two
 * round-trip.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGetODDInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGetODDInfoModel rspGetODDInfoModel) throws JSONException {
        // A null model gives null.
        if (rspGetODDInfoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspGetODDInfoModel.getPackageName());
        jsonObject.put("clientPackageName", rspGetODDInfoModel.getClientPackageName());
        jsonObject.put("callbackId", rspGetODDInfoModel.getCallbackId());
        jsonObject.put("timeStamp", rspGetODDInfoModel.getTimeStamp());
        jsonObject.put("var1", rspGetODDInfoModel.getVar1());
        // A NaN or infinite double length makes put throw JSONException, which propagates to the
        // caller.
        jsonObject.put("ODDLinkLength", rspGetODDInfoModel.getODDLinkLength());
        // A null link name drops that key from the output.
        jsonObject.put("ODDLinkName", rspGetODDInfoModel.getODDLinkName());
        return jsonObject;
    }
}
