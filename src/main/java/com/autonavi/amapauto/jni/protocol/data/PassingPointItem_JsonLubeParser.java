/*
 * Builds a PassingPointItem from JSON, or returns null for a null input.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.io.Serializable;

import org.json.JSONObject;

public final class PassingPointItem_JsonLubeParser implements Serializable {
    public static PassingPointItem parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        PassingPointItem bean = new PassingPointItem();
        bean.setLinkId(json.optLong("linkId", bean.getLinkId()));
        // A missing or non-object location reaches the nested parser as null, which leaves
        // location null.
        bean.setLocation(NzpGeoPoint_JsonLubeParser.parse(json.optJSONObject("location")));
        return bean;
    }
}
