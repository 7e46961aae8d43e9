/*
 * Builds an NzpGeoPoint from a JSONObject, and returns null for a null input.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.io.Serializable;

import org.json.JSONObject;

public final class NzpGeoPoint_JsonLubeParser implements Serializable {
    public static NzpGeoPoint parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        NzpGeoPoint bean = new NzpGeoPoint();
        // Each key falls back to the fresh bean's 0.0, so a missing or non-numeric key yields 0.0.
        // A numeric string such as "12.5" is coerced to 12.5.
        bean.setAltitude(json.optDouble("altitude", bean.getAltitude()));
        bean.setLatitudeY(json.optDouble("latitudeY", bean.getLatitudeY()));
        bean.setLongitudeX(json.optDouble("longitudeX", bean.getLongitudeX()));
        return bean;
    }
}
