/*
 * Builds a JSONObject from a ProtocolSuccessModel holding just the five header keys that
 * ProtocolSuccessModel_JsonLubeParser reads back. A null model gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * protocol model => JSONObject
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ProtocolSuccessModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ProtocolSuccessModel m) throws JSONException {
        if (m == null) {
            return null;
        }
    
        JSONObject jo = new JSONObject();
        
        // Null string values are dropped by put, so an unset package name is absent from the
        // output rather than written as null.
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
    
        return jo;
    }

}
