/*
 * Leaf name and value pair under CategoryItem, carried as Serializable or Parcelable.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CategoryItemCategoryItem implements Serializable, Parcelable {
    public String name;
    public String value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // value goes first and then name; the parcel constructor must read them in this order or
        // the two strings swap.
        dest.writeString(value);
        dest.writeString(name);
    }

    public CategoryItemCategoryItem(Parcel in) {
        value = in.readString();
        name = in.readString();
    }

    public CategoryItemCategoryItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the readList in CategoryItem rebuild each child from the parcel.
     */
    public static final Creator<CategoryItemCategoryItem> CREATOR = new Creator<CategoryItemCategoryItem>() {
        @Override
        public CategoryItemCategoryItem createFromParcel(Parcel in) {
            return new CategoryItemCategoryItem(in);
        }

        @Override
        public CategoryItemCategoryItem[] newArray(int size) {
            return new CategoryItemCategoryItem[size];
        }
    };
}
