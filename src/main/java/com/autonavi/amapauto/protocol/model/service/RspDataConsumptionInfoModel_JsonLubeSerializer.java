/*
 * Writes a RspDataConsumptionInfoModel to a JSONObject under the keys its parser reads, or returns
 * null for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspDataConsumptionInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspDataConsumptionInfoModel rspDataConsumptionInfoModel) throws JSONException {
        if (rspDataConsumptionInfoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspDataConsumptionInfoModel.getPackageName());
        jsonObject.put("clientPackageName", rspDataConsumptionInfoModel.getClientPackageName());
        jsonObject.put("callbackId", rspDataConsumptionInfoModel.getCallbackId());
        jsonObject.put("timeStamp", rspDataConsumptionInfoModel.getTimeStamp());
        jsonObject.put("var1", rspDataConsumptionInfoModel.getVar1());
        // A NaN or infinite estiDataConsump makes put throw JSONException, so the call fails and
        // no object is returned to the caller.
        jsonObject.put("estiDataConsump", rspDataConsumptionInfoModel.getEstiDataConsump());
        return jsonObject;
    }
}
