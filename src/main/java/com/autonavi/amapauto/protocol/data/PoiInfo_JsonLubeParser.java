/*
 * Builds a PoiInfo from a JSON object and returns null for null input.
 */
package com.autonavi.amapauto.protocol.data;

import java.io.Serializable;

import org.json.JSONObject;

public final class PoiInfo_JsonLubeParser implements Serializable {

    public static PoiInfo parse(JSONObject json) {
        if (json == null)
            return null;

        PoiInfo info = new PoiInfo();
        // Each opt call falls back to the field's current value, so a missing key leaves strings
        // null and numbers 0. Key case varies, such as Poiname and Latitude against poi_addr, and
        // each must match the sender exactly.
        info.name = json.optString("Poiname", info.name);
        info.address = json.optString("poi_addr", info.address);
        info.distance = json.optInt("poi_distance", info.distance);
        info.poiId = json.optString("Poiid", info.poiId);
        info.entryLatitude = json.optDouble("entry_latitude", info.entryLatitude);
        info.entryLongitude = json.optDouble("entry_longitude", info.entryLongitude);
        info.latitude = json.optDouble("Latitude", info.latitude);
        info.longitude = json.optDouble("Longitude", info.longitude);
        info.poiType = json.optString("poiType", info.poiType);
        return info;
    }
}
