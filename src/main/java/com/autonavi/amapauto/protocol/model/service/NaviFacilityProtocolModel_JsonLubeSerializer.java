/*
 * Builds a JSONObject from a NaviFacilityProtocolModel under the same seven keys its parser reads.
 * A null model gives null instead of an empty object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * protocol model => JSONObject
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class NaviFacilityProtocolModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(NaviFacilityProtocolModel m) throws JSONException {
        if (m == null) {
            return null;
        }
    
        JSONObject jo = new JSONObject();
        
        // JSONObject.put with a null value drops the key, so a null string field is left out, and
        // the parser then keeps its default for it.
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        jo.put("enabled", m.isEnabled());
        jo.put("facilityCount", m.getFacilityCount());
    
        return jo;
    }

}
