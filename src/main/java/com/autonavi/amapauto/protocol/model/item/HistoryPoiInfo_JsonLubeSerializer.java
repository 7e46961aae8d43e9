/*
 * Writes a HistoryPoiInfo into a JSON object with the key names HistoryPoiInfo_JsonLubeParser
 * reads, so the two classes change together; null input returns null.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryPoiInfo_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(HistoryPoiInfo m) throws JSONException {
        if (m == null) {
            return null;
        }

        JSONObject jo = new JSONObject();
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        jo.put("address", m.getAddress());
        jo.put("distance", m.getDistance());
        jo.put("entryLatitude", m.getEntryLatitude());
        jo.put("entryLongitude", m.getEntryLongitude());
        jo.put("latitude", m.getLatitude());
        jo.put("longitude", m.getLongitude());
        jo.put("poiId", m.getPoiId());
        jo.put("poiName", m.getPoiName());
        jo.put("typeCode", m.getTypeCode());
        // The json string is stored as a plain string value, not parsed, so the receiver sees it
        // escaped inside this object; a null value removes the key.
        jo.put("json", m.getJson());
        return jo;
    }
}
