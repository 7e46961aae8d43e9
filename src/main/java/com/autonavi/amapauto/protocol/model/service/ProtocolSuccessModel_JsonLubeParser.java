/*
 * Turns a JSONObject into a ProtocolSuccessModel by reading only the five shared header keys. A
 * null input gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

/*
 * JSONObject => protocol model
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ProtocolSuccessModel_JsonLubeParser implements Serializable {
    public static ProtocolSuccessModel parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }
    
        ProtocolSuccessModel m = new ProtocolSuccessModel();
        // Keys may arrive in any order, and each opt call falls back to the new model's getter, so
        // a missing clientPackageName keeps the constructor default.
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
    
        return m;
    }

}
