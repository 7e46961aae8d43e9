/*
 * Turns a Poi into a JSON object with the keys Poi_JsonLubeParser reads. List elements and biz_ext
 * go through their own serializers.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Poi_JsonLubeSerializer implements Serializable {

    /**
     * Returns null for null input. Writes the keys the parser reads; null list entries are
     * dropped.
     */
    public static JSONObject serialize(Poi poi) throws JSONException {
        if (poi == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // A null list writes no key, so parsing leaves that field at its default, while an empty
        // list writes [].
        if (poi.entries != null) {
            JSONArray array = new JSONArray();
            for (EnteryList e : poi.entries) {
                if (e != null) {
                    array.put(EnteryList_JsonLubeSerializer.serialize(e));
                }
            }
            json.put("enteryList", array);
        }
        if (poi.childPois != null) {
            JSONArray array = new JSONArray();
            for (ChildPoiList child : poi.childPois) {
                if (child != null) {
                    array.put(ChildPoiList_JsonLubeSerializer.serialize(child));
                }
            }
            json.put("childPoiList", array);
        }
        // org.json's put removes a key whose value is null, so a null result here, or a null
        // string below, leaves the key out.
        json.put("biz_ext", Biz_ext_JsonLubeSerializer.serialize(poi.bizExt));
        json.put("Name", poi.name);
        json.put("distance", poi.distance);
        json.put("Typecode", poi.typeCode);
        // put with a double throws JSONException for a NaN or infinite value, which is one reason
        // serialize declares it.
        json.put("longitude", poi.longitude);
        json.put("Latitude", poi.latitude);
        json.put("Address", poi.address);
        json.put("Tel", poi.tel);
        json.put("Poiid", poi.poiId);
        json.put("homecopType", poi.homecopType);
        return json;
    }
}
