/*
 * Turns a JSONObject into a ReqCarEnergyInfoModel by copying the five shared header keys into a
 * new instance. A null input gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

/*
 * JSONObject => protocol model
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ReqCarEnergyInfoModel_JsonLubeParser implements Serializable {
    public static ReqCarEnergyInfoModel parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }
    
        // Only header keys are read, so any other key in the JSON is ignored, and every field
        // without a key keeps the no-argument constructor's value.
        ReqCarEnergyInfoModel m = new ReqCarEnergyInfoModel();
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
    
        return m;
    }

}
