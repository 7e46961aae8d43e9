/*
 * Tree node in which each item has a name, a value and nested child items.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class SearchCategoryItemData {
    public List<SearchCategoryItemData> itemDataList;
    public String name;
    public String value;
}
