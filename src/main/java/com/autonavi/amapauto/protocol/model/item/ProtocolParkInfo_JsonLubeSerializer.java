/*
 * Converts a ProtocolParkInfo into JSON with the key names ProtocolParkInfo_JsonLubeParser reads,
 * including the version-gated fields regardless of data version; a null model yields null.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProtocolParkInfo_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ProtocolParkInfo m) throws JSONException {
        if (m == null) {
            return null;
        }

        JSONObject jo = new JSONObject();
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        jo.put("index", m.getIndex());
        jo.put("name", m.getName());
        jo.put("poiId", m.getPoiId());
        jo.put("category", m.getCategory());
        jo.put("distance", m.getDistance());
        // A NaN or infinite coordinate makes put throw JSONException out of serialize.
        jo.put("longitude", m.getLongitude());
        jo.put("latitude", m.getLatitude());
        jo.put("entryLongitude", m.getEntryLongitude());
        jo.put("entryLatitude", m.getEntryLatitude());
        // A null price removes the key instead of writing JSON null, and parsing that output
        // leaves price null again.
        jo.put("price", m.getPrice());
        jo.put("spaceNum", m.getSpaceNum());
        return jo;
    }
}
