/*
 * Converts a ReqTrafficRestrictQueryModel into a JSONObject under the same nine keys its parser
 * reads, or returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqTrafficRestrictQueryModel_JsonLubeSerializer  implements Serializable {
    public static JSONObject serialize(ReqTrafficRestrictQueryModel reqTrafficRestrictQueryModel) throws JSONException {
        if (reqTrafficRestrictQueryModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqTrafficRestrictQueryModel.getPackageName());
        jsonObject.put("clientPackageName", reqTrafficRestrictQueryModel.getClientPackageName());
        jsonObject.put("callbackId", reqTrafficRestrictQueryModel.getCallbackId());
        jsonObject.put("timeStamp", reqTrafficRestrictQueryModel.getTimeStamp());
        jsonObject.put("var1", reqTrafficRestrictQueryModel.getVar1());
        jsonObject.put("carPlateNumber", reqTrafficRestrictQueryModel.getCarPlateNumber());
        jsonObject.put("date", reqTrafficRestrictQueryModel.getDate());
        // put with a double throws JSONException for NaN or infinite values, so a lat or lon left
        // at NaN makes the whole call fail; lat and lon are the only double puts here.
        jsonObject.put("lat", reqTrafficRestrictQueryModel.getLat());
        jsonObject.put("lon", reqTrafficRestrictQueryModel.getLon());
        return jsonObject;
    }
}
