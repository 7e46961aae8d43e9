/*
 * Holds a filter category: a type, a name, a list of CategoryItem and the checked value. It moves
 * through a Parcel in a fixed field order that the writer and the parcel constructor share.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable, Parcelable {
    public String type;
    public String name;
    public List<CategoryItem> items;
    public String checkedValue;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        // The items list sits between name and checkedValue. A null list is written as absent and
        // read back as an empty list.
        dest.writeList(items);
        dest.writeString(checkedValue);
    }

    public Category(Parcel in) {
        type = in.readString();
        name = in.readString();
        items = new ArrayList<>();
        // Reads items at the same position writeToParcel wrote them, so checkedValue is read only
        // after the whole list.
        in.readList(items, Category.class.getClassLoader());
        checkedValue = in.readString();
    }

    public Category() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
