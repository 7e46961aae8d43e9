/*
 * Turns a JSON object into a PoiResult, taking count from Count and the POIs from the poi_info
 * array.
 */
package com.autonavi.amapauto.protocol.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PoiResult_JsonLubeParser implements Serializable {

    public static PoiResult parse(JSONObject json) {
        if (json == null)
            return null;

        PoiResult result = new PoiResult(null,0);
        // Count is kept as sent, so Count 5 with a two-element poi_info array yields count 5 and
        // two list entries.
        result.count = json.optInt("Count", result.count);
        JSONArray jsonPoiInfoArray = json.optJSONArray("poi_info");
        if (jsonPoiInfoArray != null) {
            final int infoSize = jsonPoiInfoArray.length();
            List<PoiInfo> infos = new ArrayList<>(infoSize);
            for (int i = 0; i < infoSize; i++) {
                // A non-object element gives null here, and PoiInfo_JsonLubeParser returns null
                // for it, so the list can hold null entries. A missing array leaves pois null.
                JSONObject jsonInfo = jsonPoiInfoArray.optJSONObject(i);
                final PoiInfo info = PoiInfo_JsonLubeParser.parse(jsonInfo);
                infos.add(info);
            }
            result.setPois(infos);
        }
        return result;
    }
}
