/*
 * Fills a new additional-energy notification model from JSON: first the five common fields, then
 * three integer payload fields. Every key is optional, because each opt call gets the model's
 * current getter value as its fallback.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqAdditionalEnergyNotifyModel_JsonLubeParser implements Serializable {

    public static ReqAdditionalEnergyNotifyModel parse(JSONObject rootObj) {
        if (rootObj == null) {
            return null;
        }
        // A new instance supplies the defaults, so any key that is absent or unconvertible keeps
        // whatever value the model's constructor set.
        ReqAdditionalEnergyNotifyModel result = new ReqAdditionalEnergyNotifyModel();
        result.setClientPackageName(rootObj.optString("clientPackageName", result.getClientPackageName()));
        result.setPackageName(rootObj.optString("packageName", result.getPackageName()));
        // optInt also coerces a numeric string or a fractional number, truncating it, so both "7"
        // and 7.9 give 7.
        result.setCallbackId(rootObj.optInt("callbackId", result.getCallbackId()));
        result.setTimeStamp(rootObj.optLong("timeStamp", result.getTimeStamp()));
        result.setVar1(rootObj.optString("var1", result.getVar1()));
        result.setAdditioncomsupType(rootObj.optInt("additioncomsupType", result.getAdditioncomsupType()));
        result.setCostLoadpwrconsump(rootObj.optInt("costLoadpwrconsump", result.getCostLoadpwrconsump()));
        result.setEnergyUnit(rootObj.optInt("energyUnit", result.getEnergyUnit()));
        return result;
    }
}
