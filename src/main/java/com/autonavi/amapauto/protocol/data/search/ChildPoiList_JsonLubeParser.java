/*
 * Builds a ChildPoiList from JSON and returns null for null input. The enteryList array goes
 * through EnteryList_JsonLubeParser, biz_ext goes through Biz_ext_JsonLubeParser, and the
 * remaining fields are read one by one.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChildPoiList_JsonLubeParser implements Serializable {

    public static ChildPoiList parse(JSONObject json) {
        if (json == null)
            return null;

        ChildPoiList list = new ChildPoiList();
        JSONArray jsonArray = json.optJSONArray("enteryList");
        if (jsonArray != null) {
            final int count = jsonArray.length();
            List<EnteryList> entryList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // A non-object element yields null, and that null is kept in the list.
                JSONObject jsonEntryList = jsonArray.optJSONObject(i);
                EnteryList e = EnteryList_JsonLubeParser.parse(jsonEntryList);
                entryList.add(e);
            }
            list.entries = entryList;
        }
        // A missing or non-object biz_ext leaves bizExt null.
        list.bizExt = Biz_ext_JsonLubeParser.parse(json.optJSONObject("biz_ext"));
        // Key case is mixed, with Name, Typecode and Latitude against lowercase longitude and
        // distance. These keys must match ChildPoiList_JsonLubeSerializer.
        list.name = json.optString("Name", list.name);
        list.distance = json.optInt("distance", list.distance);
        list.typeCode = json.optString("Typecode", list.typeCode);
        list.longitude = json.optDouble("longitude", list.longitude);
        list.latitude = json.optDouble("Latitude", list.latitude);
        list.address = json.optString("Address", list.address);
        list.tel = json.optString("Tel", list.tel);
        list.poiId = json.optString("Poiid", list.poiId);
        list.homecopType = json.optInt("homecopType", list.homecopType);
        return list;
    }
}
