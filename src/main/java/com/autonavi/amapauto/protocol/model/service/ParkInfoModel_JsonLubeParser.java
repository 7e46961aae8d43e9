/*
 * Turns a JSONObject into a ParkInfoModel. Scalar keys go straight to setters, with the model's
 * own values as fallbacks. The optional parkInfoList array is turned entry by entry into
 * ProtocolParkInfo objects through ProtocolParkInfo_JsonLubeParser.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.ProtocolParkInfo;
import com.autonavi.amapauto.protocol.model.item.ProtocolParkInfo_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * JSONObject => protocol model
 * */
@SuppressWarnings({"unnecessary", "TryWithIdenticalCatches"})
public final class ParkInfoModel_JsonLubeParser implements Serializable {
    public static ParkInfoModel parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }
    
        ParkInfoModel m = new ParkInfoModel();
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setParkState(jo.optInt("parkState", m.getParkState()));
        // count is taken as sent and is not checked against the length of the parkInfoList array.
        m.setCount(jo.optInt("count", m.getCount()));
        // When parkInfoList is missing or is not an array, setParkInfoList is never called, so the
        // model keeps whatever list its constructor gave.
        JSONArray ja1 = jo.optJSONArray("parkInfoList");
        if (ja1 != null) {
            int count = ja1.length();
            ArrayList<ProtocolParkInfo> ja = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // optJSONObject gives null for an entry that is not an object, and the item
                // parser's result is added as it is, so the list has one slot per array entry; for
                // example, a three-entry array with a number in the middle still yields three
                // slots.
                ja.add(ProtocolParkInfo_JsonLubeParser.parse(ja1.optJSONObject(i)));
            }
            m.setParkInfoList(ja);
        }
    
        return m;
    }

}
