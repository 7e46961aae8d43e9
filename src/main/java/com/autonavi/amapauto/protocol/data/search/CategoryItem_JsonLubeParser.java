/*
 * Builds a CategoryItem from JSON, including its nested children from the categoryItems array.
 * Null input gives null.
 */
package com.autonavi.amapauto.protocol.data.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryItem_JsonLubeParser implements Serializable {

    public static CategoryItem parse(JSONObject json) {
        if (json == null)
            return null;

        CategoryItem item = new CategoryItem();
        item.value = json.optString("value", item.value);
        item.name = json.optString("name", item.name);
        // A missing array leaves items null, while an empty array gives an empty list.
        JSONArray jsonArray = json.optJSONArray("categoryItems");
        if (jsonArray != null) {
            final int count = jsonArray.length();
            List<CategoryItemCategoryItem> items = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // A non-object element comes back null and the child parser returns null for it,
                // so null children stay in the list at their index.
                JSONObject jsonItem = jsonArray.optJSONObject(i);
                final CategoryItemCategoryItem child = CategoryItemCategoryItem_JsonLubeParser.parse(jsonItem);
                items.add(child);
            }
            item.items = items;
        }

        return item;
    }
}
