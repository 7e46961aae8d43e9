/*
 * Turns a RspResidualEnergyInfoModel into a JSONObject, using the same key names the matching
 * parser reads so the output can be parsed back.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspResidualEnergyInfoModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspResidualEnergyInfoModel bean) throws JSONException {
        if(bean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Keys are written in a different order than the parser reads them, but JSONObject keys
        // are unordered, so this has no effect.
        jsonObject.put("packageName", bean.getPackageName());
        jsonObject.put("clientPackageName", bean.getClientPackageName());
        jsonObject.put("callbackId", bean.getCallbackId());
        jsonObject.put("timeStamp", bean.getTimeStamp());
        jsonObject.put("var1", bean.getVar1());
        // put with a double throws JSONException for NaN or infinite values, which is the failure
        // the method declares.
        jsonObject.put("percentOfResidualEnergy", bean.getPercentOfResidualEnergy());
        jsonObject.put("residualEnergy", bean.getResidualEnergy());
        return jsonObject;
    }
}
