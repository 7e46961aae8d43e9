/*
 * Builds a RspResidualEnergyInfoModel from a JSONObject and is the reverse of the matching
 * serializer. Each key is read with an opt call whose fallback is the new bean's own getter value.
 * A key that is missing, or that opt cannot convert, therefore keeps the bean's default instead of
 * throwing.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspResidualEnergyInfoModel_JsonLubeParser implements Serializable {

    public static RspResidualEnergyInfoModel parse(JSONObject jsonObject) {
        // A null input gives null rather than an empty bean.
        if(jsonObject == null) {
            return null;
        }
        RspResidualEnergyInfoModel bean = new RspResidualEnergyInfoModel();
        bean.setClientPackageName(jsonObject.optString("clientPackageName", bean.getClientPackageName()));
        bean.setPackageName(jsonObject.optString("packageName", bean.getPackageName()));
        bean.setCallbackId(jsonObject.optInt("callbackId", bean.getCallbackId()));
        bean.setTimeStamp(jsonObject.optLong("timeStamp", bean.getTimeStamp()));
        bean.setVar1(jsonObject.optString("var1", bean.getVar1()));
        bean.setPercentOfResidualEnergy(jsonObject.optDouble("percentOfResidualEnergy", bean.getPercentOfResidualEnergy()));
        bean.setResidualEnergy(jsonObject.optDouble("residualEnergy", bean.getResidualEnergy()));
        return bean;
    }
}
