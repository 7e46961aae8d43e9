/*
 * Holds one name and value pair for a search category option as a Parcelable. The Parcel
 * constructor reads name and then value, which is the same order that writeToParcel writes them.
 */
package com.autonavi.iflytek.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchCategoryItem implements Parcelable {
    public String name;
    public String value;

    public SearchCategoryItem() {
    }

    /**
     * The read order must match writeToParcel, because a swap would silently exchange name and
     * value.
     */
    public SearchCategoryItem(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<SearchCategoryItem> CREATOR = new Creator<SearchCategoryItem>() {
        @Override
        public SearchCategoryItem createFromParcel(Parcel in) {
            return new SearchCategoryItem(in);
        }

        @Override
        public SearchCategoryItem[] newArray(int size) {
            return new SearchCategoryItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * SearchCategory's toString prints each item in this form.
     */
    @Override
    public String toString() {
        return "SearchCategoryItem{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
