/*
 * Reads a FavoriteData out of a JSON object; null input gives null, and any key missing from the
 * object leaves the value a new FavoriteData already holds.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class FavoriteData_JsonLubeParser implements Serializable {
    public static FavoriteData parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        FavoriteData m = new FavoriteData();
        m.setAddr(jo.optString("addr", m.getAddr()));
        // optInt also accepts numeric text, so "distance": "250" becomes 250, while a value that
        // is not a number keeps the fallback.
        m.setDistance(jo.optInt("distance", m.getDistance()));
        m.setLatitude(jo.optDouble("latitude", m.getLatitude()));
        m.setLongitude(jo.optDouble("longitude", m.getLongitude()));
        m.setName(jo.optString("name", m.getName()));
        m.setPhone(jo.optString("phone", m.getPhone()));
        m.setPoiId(jo.optString("poiId", m.getPoiId()));
        m.setPoitype(jo.optInt("poitype", m.getPoitype()));
        return m;
    }
}
