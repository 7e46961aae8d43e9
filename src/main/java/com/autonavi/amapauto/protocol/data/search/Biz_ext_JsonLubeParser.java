/*
 * Reads a Biz_ext from JSON and returns null for null input. Missing keys leave the strings null
 * and category 0.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;

import org.json.JSONObject;

public final class Biz_ext_JsonLubeParser implements Serializable {

    public static Biz_ext parse(JSONObject json) {
        if (json == null)
            return null;

        Biz_ext biz = new Biz_ext();
        // The JSON key is lowercase taginfo, not the field name.
        biz.tagInfo = json.optString("taginfo", biz.tagInfo);
        biz.category = json.optInt("category", biz.category);
        biz.tag = json.optString("tag", biz.tag);
        return biz;
    }
}
