/*
 * Builds a JSONObject from a ProtocolAutoStatusModel under the same seven keys its parser reads. A
 * null model gives null, and renaming a key here without changing the parser breaks the round
 * trip.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * protocol model => JSONObject
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ProtocolAutoStatusModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ProtocolAutoStatusModel m) throws JSONException {
        if (m == null) {
            return null;
        }
    
        JSONObject jo = new JSONObject();
        
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        // Both status values are written as JSON numbers, which optInt in the parser reads back
        // directly.
        jo.put("statusCode", m.getStatusCode());
        jo.put("statusDetail", m.getStatusDetail());
    
        return jo;
    }

}
