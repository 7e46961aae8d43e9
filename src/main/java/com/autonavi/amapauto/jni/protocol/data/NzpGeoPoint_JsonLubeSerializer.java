/*
 * Writes an NzpGeoPoint's three coordinates into a new JSONObject, or returns null for a null
 * bean.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class NzpGeoPoint_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(NzpGeoPoint bean) throws JSONException {
        if (bean == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // JSONObject.put rejects NaN and infinite doubles with JSONException, which this method
        // passes up to its caller.
        json.put("altitude", bean.getAltitude());
        json.put("latitudeY", bean.getLatitudeY());
        json.put("longitudeX", bean.getLongitudeX());
        return json;
    }
}
