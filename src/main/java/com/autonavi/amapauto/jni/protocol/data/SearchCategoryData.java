/*
 * Public holder for one search category: its name, type string, checked value and item list.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class SearchCategoryData {
    public String checkedvalue;
    public String ctype;
    public List<SearchCategoryItemData> itemDataList;
    public String name;
}
