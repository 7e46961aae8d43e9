/*
 * Writes a PassingPointItem to JSON, or returns null for a null bean.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PassingPointItem_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(PassingPointItem bean) throws JSONException {
        if (bean == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("linkId", bean.getLinkId());
        // A null location makes the nested serializer return null, and putting null removes the
        // key, so "location" is left out.
        json.put("location", NzpGeoPoint_JsonLubeSerializer.serialize(bean.getLocation()));
        return json;
    }
}
