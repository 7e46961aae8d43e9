/*
 * Writes a Biz_ext to JSON under the same keys Biz_ext_JsonLubeParser reads, and returns null for
 * null input.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Biz_ext_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(Biz_ext biz) throws JSONException {
        if (biz == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // put with a null value removes the key, so null strings are left out rather than written.
        json.put("taginfo", biz.tagInfo);
        json.put("category", biz.category);
        json.put("tag", biz.tag);
        return json;
    }
}
