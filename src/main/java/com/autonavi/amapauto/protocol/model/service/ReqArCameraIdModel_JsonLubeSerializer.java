/*
 * Builds a JSONObject from a ReqArCameraIdModel with the five header keys its parser reads. A null
 * model gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * protocol model => JSONObject
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ReqArCameraIdModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqArCameraIdModel m) throws JSONException {
        if (m == null) {
            return null;
        }
    
        JSONObject jo = new JSONObject();
        
        // The protocol ID is not written, because the parser's constructor sets 80021 again on the
        // way back.
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
    
        return jo;
    }

}
