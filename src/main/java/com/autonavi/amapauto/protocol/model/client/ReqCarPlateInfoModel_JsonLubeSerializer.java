/*
 * Serializes a ReqCarPlateInfoModel into a new JSONObject under the keys its parser reads,
 * returning null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqCarPlateInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqCarPlateInfoModel reqCarPlateInfoModel) throws JSONException {
        if (reqCarPlateInfoModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("packageName", reqCarPlateInfoModel.getPackageName());
        json.put("clientPackageName", reqCarPlateInfoModel.getClientPackageName());
        json.put("callbackId", reqCarPlateInfoModel.getCallbackId());
        json.put("timeStamp", reqCarPlateInfoModel.getTimeStamp());
        json.put("var1", reqCarPlateInfoModel.getVar1());
        // A null plate number is dropped by put rather than stored as JSON null, so the key is
        // simply absent from the output.
        json.put("carPlateNumber", reqCarPlateInfoModel.getCarPlateNumber());
        return json;
    }
}
