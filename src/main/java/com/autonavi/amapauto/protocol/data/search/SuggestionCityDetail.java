/*
 * Parcelable and Serializable holder of a city name and its result count. writeToParcel writes
 * cityName and then cityNum, the Parcel constructor reads them back in that order, and CREATOR
 * rebuilds instances from that constructor.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One suggested city: its name and how many results it has.
 */
public class SuggestionCityDetail implements Serializable, Parcelable {
    public String cityName;
    public int cityNum;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. A null name is written as null and reads
        // back as null.
        dest.writeString(cityName);
        dest.writeInt(cityNum);
    }

    public SuggestionCityDetail(Parcel in) {
        cityName = in.readString();
        cityNum = in.readInt();
    }

    /**
     * Leaves cityName null and cityNum 0, which the JSON parser uses as fallbacks.
     */
    public SuggestionCityDetail() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SuggestionCityDetail> CREATOR = new Creator<SuggestionCityDetail>() {
        @Override
        public SuggestionCityDetail createFromParcel(Parcel in) {
            return new SuggestionCityDetail(in);
        }

        @Override
        public SuggestionCityDetail[] newArray(int size) {
            return new SuggestionCityDetail[size];
        }
    };
}
