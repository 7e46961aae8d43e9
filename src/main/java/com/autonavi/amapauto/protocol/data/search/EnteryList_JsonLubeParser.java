/*
 * Reads an entrance point from entry_longitude and entry_latitude and returns null for null input.
 * A missing or non-numeric key leaves 0.0.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;

import org.json.JSONObject;

public final class EnteryList_JsonLubeParser implements Serializable {

    public static EnteryList parse(JSONObject json) {
        if (json == null)
            return null;

        EnteryList list = new EnteryList();
        list.longitude = json.optDouble("entry_longitude", list.longitude);
        list.latitude = json.optDouble("entry_latitude", list.latitude);
        return list;
    }
}
