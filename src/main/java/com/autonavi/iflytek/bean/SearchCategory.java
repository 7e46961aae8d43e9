/*
 * Holds one search filter category, with its type, the currently checked value and its list of
 * SearchCategoryItem options, as a Parcelable. The items list is written and read as a typed list
 * using SearchCategoryItem.CREATOR, after the three strings and in the same order.
 */
package com.autonavi.iflytek.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchCategory implements Parcelable {
    public String name;
    public String categoryType;
    public String checkedValue;
    public List<SearchCategoryItem> items;

    public SearchCategory() {
    }

    public SearchCategory(Parcel in) {
        name = in.readString();
        categoryType = in.readString();
        checkedValue = in.readString();
        // createTypedArrayList pairs with writeTypedList, so a null items list comes back as null
        // and an empty list comes back as empty.
        items = in.createTypedArrayList(SearchCategoryItem.CREATOR);
    }

    public static final Creator<SearchCategory> CREATOR = new Creator<SearchCategory>() {
        @Override
        public SearchCategory createFromParcel(Parcel in) {
            return new SearchCategory(in);
        }

        @Override
        public SearchCategory[] newArray(int size) {
            return new SearchCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The log keys ctype, checkedvalue and itemList differ from the field names, and the items
        // are printed through each item's own toString.
        return "SearchCategory{" +
                "name='" + name + '\'' +
                ", ctype='" + categoryType + '\'' +
                ", checkedvalue='" + checkedValue + '\'' +
                ", itemList=" + items +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(categoryType);
        dest.writeString(checkedValue);
        dest.writeTypedList(items);
    }
}
