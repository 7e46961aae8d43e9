/*
 * Builds a Category from JSON and parses each entry of its categoryItems array with
 * CategoryItem_JsonLubeParser, so the whole category tree is read in one call. Null input gives
 * null.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Category_JsonLubeParser implements Serializable {

    public static Category parse(JSONObject json) {
        if (json == null)
            return null;

        Category category = new Category();
        // The keys are ctype and checkedvalue, not the field names type and checkedValue.
        category.type = json.optString("ctype", category.type);
        category.name = json.optString("name", category.name);
        JSONArray jsonItems = json.optJSONArray("categoryItems");
        if (jsonItems != null) {
            final int count = jsonItems.length();
            List<CategoryItem> items = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // Non-object elements become null entries, and a missing array leaves items null.
                JSONObject jsonItem = jsonItems.optJSONObject(i);
                final CategoryItem item = CategoryItem_JsonLubeParser.parse(jsonItem);
                items.add(item);
            }
            category.items = items;
        }
        category.checkedValue = json.optString("checkedvalue", category.checkedValue);
        return category;
    }
}
