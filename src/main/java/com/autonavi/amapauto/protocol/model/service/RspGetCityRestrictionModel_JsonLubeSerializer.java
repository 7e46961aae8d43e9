/*
 * Writes an RspGetCityRestrictionModel into a new JSONObject under the six keys its parser reads;
 * a null model gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGetCityRestrictionModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGetCityRestrictionModel rspGetCityRestrictionModel) throws JSONException {
        if (rspGetCityRestrictionModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspGetCityRestrictionModel.getPackageName());
        jsonObject.put("clientPackageName", rspGetCityRestrictionModel.getClientPackageName());
        jsonObject.put("callbackId", rspGetCityRestrictionModel.getCallbackId());
        jsonObject.put("timeStamp", rspGetCityRestrictionModel.getTimeStamp());
        jsonObject.put("var1", rspGetCityRestrictionModel.getVar1());
        // A null restrictedNumber removes the key rather than storing JSON null, so the parser
        // then keeps the model's default for it.
        jsonObject.put("restrictedNumber", rspGetCityRestrictionModel.getRestrictedNumber());
        return jsonObject;
    }
}
