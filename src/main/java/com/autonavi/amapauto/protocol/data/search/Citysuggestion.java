/*
 * Holds a city count and a list of SuggestionCityDetail, and moves both through a Parcel, count
 * first.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Citysuggestion implements Serializable, Parcelable {
    /**
     * Stored as received; nothing ties it to the size of details.
     */
    public int cityCount;
    public List<SuggestionCityDetail> details;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cityCount);
        dest.writeList(details);
    }

    public Citysuggestion(Parcel in) {
        cityCount = in.readInt();
        details = new ArrayList<>();
        // readList fills a new list, so a null details list returns as an empty one. Its elements
        // are rebuilt with this class's loader.
        in.readList(details, Citysuggestion.class.getClassLoader());
    }

    public Citysuggestion() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Citysuggestion> CREATOR = new Creator<Citysuggestion>() {
        @Override
        public Citysuggestion createFromParcel(Parcel in) {
            return new Citysuggestion(in);
        }

        @Override
        public Citysuggestion[] newArray(int size) {
            return new Citysuggestion[size];
        }
    };
}
