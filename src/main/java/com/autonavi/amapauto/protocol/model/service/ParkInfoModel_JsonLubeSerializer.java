/*
 * Builds a JSONObject from a ParkInfoModel. It writes the scalar fields and, when a list is
 * present, a parkInfoList array whose items go through ProtocolParkInfo_JsonLubeSerializer. It
 * uses the same keys as ParkInfoModel_JsonLubeParser.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.ProtocolParkInfo;
import com.autonavi.amapauto.protocol.model.item.ProtocolParkInfo_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * protocol model => JSONObject
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ParkInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ParkInfoModel m) throws JSONException {
        if (m == null) {
            return null;
        }
    
        JSONObject jo = new JSONObject();
        
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        jo.put("parkState", m.getParkState());
        jo.put("count", m.getCount());
        // A null list leaves the parkInfoList key out entirely, while an empty list writes an
        // empty array.
        if (m.getParkInfoList() != null) {
            JSONArray ja = new JSONArray();
            for (ProtocolParkInfo item : m.getParkInfoList()) {
                // Null items are skipped, so the array can be shorter than both the list and the
                // count written above; for example, a list of three with one null gives an array
                // of two, while count is written unchanged.
                if (item != null) {
                    ja.put(ProtocolParkInfo_JsonLubeSerializer.serialize(item));
                }
            }
            jo.put("parkInfoList", ja);
        }
    
        return jo;
    }

}
