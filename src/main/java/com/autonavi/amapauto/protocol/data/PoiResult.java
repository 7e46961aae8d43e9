/*
 * Wraps a list of PoiInfo with a separate count and moves both through a Parcel. The count is
 * stored as given and is never derived from the list size.
 */
package com.autonavi.amapauto.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PoiResult implements Serializable, Parcelable {
    public int count;
    public List<PoiInfo> pois;

    public PoiResult(List<PoiInfo> pois, int count) {
        this.pois = pois;
        this.count = count;
    }

    public void setPois(List<PoiInfo> pois) {
        this.pois = pois;
    }

    public List<PoiInfo> getPois() {
        return pois;
    }

    public static final Creator<PoiResult> CREATOR = new Creator<PoiResult>() {
        @Override
        public PoiResult createFromParcel(Parcel in) {
            return new PoiResult(in);
        }

        @Override
        public PoiResult[] newArray(int size) {
            return new PoiResult[size];
        }
    };

    public PoiResult(Parcel in) {
        // readList fills a fresh list, so a null pois written by writeList comes back as an empty
        // list, not null.
        pois = new ArrayList<>();
        in.readList(pois, PoiResult.class.getClassLoader());
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before count, matching the read order of the parcel constructor.
        dest.writeList(pois);
        dest.writeInt(count);
    }
}
