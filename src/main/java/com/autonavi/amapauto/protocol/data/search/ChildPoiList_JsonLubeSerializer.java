/*
 * Writes a ChildPoiList to JSON with the keys ChildPoiList_JsonLubeParser reads, so the two can
 * round-trip. Null input gives null.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChildPoiList_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ChildPoiList list) throws JSONException {
        if (list == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        if (list.entries != null) {
            JSONArray array = new JSONArray();
            for (EnteryList e : list.entries) {
                // Null entries are skipped, so a list of three with one null gives a two-element
                // array; the parser, by contrast, keeps nulls.
                if (e == null) {
                    continue;
                }
                JSONObject jsonEnteryList = EnteryList_JsonLubeSerializer.serialize(e);
                array.put(jsonEnteryList);
            }
            json.put("enteryList", array);
        }
        JSONObject jsonBizExt = Biz_ext_JsonLubeSerializer.serialize(list.bizExt);
        // A null bizExt serializes to null, and put with null drops the biz_ext key.
        json.put("biz_ext", jsonBizExt);
        json.put("Name", list.name);
        json.put("distance", list.distance);
        json.put("Typecode", list.typeCode);
        // put of a NaN or infinite double throws JSONException, which this method passes on.
        json.put("longitude", list.longitude);
        json.put("Latitude", list.latitude);
        json.put("Address", list.address);
        json.put("Tel", list.tel);
        json.put("Poiid", list.poiId);
        json.put("homecopType", list.homecopType);
        return json;
    }
}
