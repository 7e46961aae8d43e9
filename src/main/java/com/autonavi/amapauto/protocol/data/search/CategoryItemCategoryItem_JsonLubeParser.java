/*
 * Reads a name and value pair from JSON and returns null for null input. Missing keys fall back to
 * the fields' own null values.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;

import org.json.JSONObject;

public final class CategoryItemCategoryItem_JsonLubeParser implements Serializable {

    public static CategoryItemCategoryItem parse(JSONObject json) {
        if (json == null)
            return null;

        CategoryItemCategoryItem item = new CategoryItemCategoryItem();
        item.value = json.optString("value", item.value);
        item.name = json.optString("name", item.name);
        return item;
    }
}
