/*
 * Turns a JSONObject into a ProtocolErrorModel, copying the shared header keys plus resultCode and
 * errorMessage through the model's setters. A null input gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

/*
 * JSONObject => protocol model
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ProtocolErrorModel_JsonLubeParser implements Serializable {
    public static ProtocolErrorModel parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }
    
        // The model is made with constructor argument 0, and each lookup falls back to its getter,
        // so any missing key keeps the value this new model reports. For example, a JSON with only
        // errorMessage still yields a resultCode equal to whatever that constructor set.
        ProtocolErrorModel m = new ProtocolErrorModel(0);
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setResultCode(jo.optInt("resultCode", m.getResultCode()));
        m.setErrorMessage(jo.optString("errorMessage", m.getErrorMessage()));
    
        return m;
    }

}
