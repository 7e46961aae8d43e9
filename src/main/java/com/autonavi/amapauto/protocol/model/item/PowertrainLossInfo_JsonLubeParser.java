/*
 * Builds a PowertrainLossInfo from a JSON object. The object starts from a 0, 0 instance, so
 * missing keys leave zeros or base defaults. A null object gives null.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class PowertrainLossInfo_JsonLubeParser implements Serializable {
    public static PowertrainLossInfo parse(JSONObject object) {
        if (object == null) {
            return null;
        } else {
            PowertrainLossInfo info;
            (info = new PowertrainLossInfo(0.0F, 0.0F)).setClientPackageName(object.optString("clientPackageName", info.getClientPackageName()));
            info.setPackageName(object.optString("packageName", info.getPackageName()));
            info.setCallbackId(object.optInt("callbackId", info.getCallbackId()));
            info.setTimeStamp(object.optLong("timeStamp", info.getTimeStamp()));
            info.setVar1(object.optString("var1", info.getVar1()));
            // optDouble reads a double, which is cast to float, so precision beyond float is lost.
            // The float default widens to double for the fallback.
            info.setPowerdemand((float) object.optDouble("powerDemand", info.getPowerdemand()));
            info.setCostValue((float) object.optDouble("costValue", info.getCostValue()));
            return info;
        }
    }
}
