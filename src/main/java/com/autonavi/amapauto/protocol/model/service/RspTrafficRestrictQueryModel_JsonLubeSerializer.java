/*
 * Turns a traffic-restriction query response model into a JSONObject. It copies the five common
 * header fields and the restriction result under fixed keys. A null model returns null rather than
 * an empty object, and any JSONException from put reaches the caller.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspTrafficRestrictQueryModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspTrafficRestrictQueryModel rspTrafficRestrictQueryModel) throws JSONException {
        if (rspTrafficRestrictQueryModel == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("packageName", rspTrafficRestrictQueryModel.getPackageName());
        jSONObject.put("clientPackageName", rspTrafficRestrictQueryModel.getClientPackageName());
        jSONObject.put("callbackId", rspTrafficRestrictQueryModel.getCallbackId());
        jSONObject.put("timeStamp", rspTrafficRestrictQueryModel.getTimeStamp());
        jSONObject.put("var1", rspTrafficRestrictQueryModel.getVar1());
        // The result is put just as the getter returns it; if that is null, put removes the key
        // instead of writing JSON null.
        jSONObject.put("trafficRestrictInfoResult", rspTrafficRestrictQueryModel.getTrafficRestrictInfoResult());
        return jSONObject;
    }
}
