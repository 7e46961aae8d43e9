/*
 * Holds one selectable item with a name, a value and a nested list of CategoryItemCategoryItem,
 * and parcels the value first.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryItem implements Serializable, Parcelable {
    public String name;
    public String value;
    public List<CategoryItemCategoryItem> items;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // value is written before name, the reverse of the field order; the parcel constructor
        // reads them in this same order, and the two must stay in step.
        dest.writeString(value);
        dest.writeString(name);
        dest.writeList(items);
    }

    public CategoryItem(Parcel in) {
        value = in.readString();
        name = in.readString();
        // readList fills a new list, so after a round trip items is never null, even if it was
        // null before.
        items = new ArrayList<>();
        in.readList(items, CategoryItem.class.getClassLoader());
    }

    public CategoryItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
        @Override
        public CategoryItem createFromParcel(Parcel in) {
            return new CategoryItem(in);
        }

        @Override
        public CategoryItem[] newArray(int size) {
            return new CategoryItem[size];
        }
    };
}
