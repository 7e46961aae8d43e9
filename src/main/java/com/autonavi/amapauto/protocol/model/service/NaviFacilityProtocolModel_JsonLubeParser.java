/*
 * Turns a JSONObject into a NaviFacilityProtocolModel by reading seven named keys into the model's
 * setters. The matching serializer writes the same keys, so the two stay in step only while their
 * key lists match.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

/*
 * JSONObject => protocol model
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class NaviFacilityProtocolModel_JsonLubeParser implements Serializable {
    public static NaviFacilityProtocolModel parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }
    
        NaviFacilityProtocolModel m = new NaviFacilityProtocolModel();
        // Each lookup passes the fresh model's getter value as its fallback, so a key that is
        // absent or cannot be converted keeps the default from the no-argument constructor. A null
        // input returns null rather than an empty model.
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setEnabled(jo.optBoolean("enabled", m.isEnabled()));
        m.setFacilityCount(jo.optInt("facilityCount", m.getFacilityCount()));
    
        return m;
    }

}
