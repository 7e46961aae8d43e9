/*
 * Builds a Poi from a JSON object. Each element of the two arrays goes through the EnteryList or
 * ChildPoiList parser, the biz_ext object goes through its own parser, and then the scalar keys
 * are read with the Poi's defaults as fallbacks. Poi_JsonLubeSerializer writes the same key names,
 * so a spelling or capital changed in one must change in the other.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Poi_JsonLubeParser implements Serializable {

    /**
     * Returns null for null input. Absent keys keep their defaults. The keys are those of
     * ChildPoiList, plus "childPoiList".
     */
    public static Poi parse(JSONObject json) {
        if (json == null)
            return null;

        Poi poi = new Poi();
        // The key is spelled "enteryList" on both the parsing and the serializing side.
        JSONArray jsonArray = json.optJSONArray("enteryList");
        if (jsonArray != null) {
            final int count = jsonArray.length();
            List<EnteryList> entryList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // A non-object element makes optJSONObject return null, which is handed to the
                // element parser as is.
                entryList.add(EnteryList_JsonLubeParser.parse(jsonArray.optJSONObject(i)));
            }
            poi.entries = entryList;
        }
        JSONArray childArray = json.optJSONArray("childPoiList");
        if (childArray != null) {
            final int count = childArray.length();
            List<ChildPoiList> children = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                children.add(ChildPoiList_JsonLubeParser.parse(childArray.optJSONObject(i)));
            }
            poi.childPois = children;
        }
        // Always assigned, so a missing "biz_ext" replaces the Poi's default with whatever the
        // parser returns for null input.
        poi.bizExt = Biz_ext_JsonLubeParser.parse(json.optJSONObject("biz_ext"));
        // Keys mix capitals ("Name", "Latitude") with lowercase ("longitude", "distance"). Each
        // must match exactly.
        poi.name = json.optString("Name", poi.name);
        poi.distance = json.optInt("distance", poi.distance);
        poi.typeCode = json.optString("Typecode", poi.typeCode);
        poi.longitude = json.optDouble("longitude", poi.longitude);
        poi.latitude = json.optDouble("Latitude", poi.latitude);
        poi.address = json.optString("Address", poi.address);
        poi.tel = json.optString("Tel", poi.tel);
        poi.poiId = json.optString("Poiid", poi.poiId);
        poi.homecopType = json.optInt("homecopType", poi.homecopType);
        return poi;
    }
}
