/*
 * Writes an entrance point under the keys EnteryList_JsonLubeParser reads and returns null for
 * null input. A NaN or infinite coordinate makes put throw JSONException.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class EnteryList_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(EnteryList list) throws JSONException {
        if (list == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("entry_longitude", list.longitude);
        json.put("entry_latitude", list.latitude);
        return json;
    }
}
