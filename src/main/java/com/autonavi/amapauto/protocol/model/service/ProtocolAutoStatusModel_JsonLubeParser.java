/*
 * Turns a JSONObject into a ProtocolAutoStatusModel by copying the shared header keys and the two
 * status integers into the model's setters. A null input gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

/*
 * JSONObject => protocol model
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ProtocolAutoStatusModel_JsonLubeParser implements Serializable {
    public static ProtocolAutoStatusModel parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }
    
        ProtocolAutoStatusModel m = new ProtocolAutoStatusModel();
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        // Both status values are read with optInt, so a numeric string such as "3" is accepted. A
        // missing or non-numeric value keeps the fresh model's current value.
        m.setStatusCode(jo.optInt("statusCode", m.getStatusCode()));
        m.setStatusDetail(jo.optInt("statusDetail", m.getStatusDetail()));
    
        return m;
    }

}
