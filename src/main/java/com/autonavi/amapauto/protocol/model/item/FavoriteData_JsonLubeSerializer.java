/*
 * Writes the FavoriteData fields under the key names its parser reads back, or returns null for a
 * null model.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class FavoriteData_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(FavoriteData m) throws JSONException {
        if (m == null) {
            return null;
        }

        JSONObject jo = new JSONObject();
        // put with a null value removes the key rather than storing JSON null, so a null string
        // field is simply absent from the output and parses back to the new model's value.
        jo.put("addr", m.getAddr());
        jo.put("distance", m.getDistance());
        jo.put("latitude", m.getLatitude());
        jo.put("longitude", m.getLongitude());
        jo.put("name", m.getName());
        jo.put("phone", m.getPhone());
        jo.put("poiId", m.getPoiId());
        jo.put("poitype", m.getPoitype());
        return jo;
    }
}
