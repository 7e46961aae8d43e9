/*
 * Holds one child POI: entrance points, business extension, name, distance, type code,
 * coordinates, address, phone, id and a type number. It moves through a Parcel and through JSON.
 * Adding a field therefore means changing writeToParcel, the parcel constructor, the parser and
 * the serializer together.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChildPoiList implements Serializable, Parcelable {
    public List<EnteryList> entries;
    public Biz_ext bizExt;
    public String name;
    public int distance;
    public String typeCode;
    public double longitude;
    public double latitude;
    public String address;
    public String tel;
    public String poiId;
    public int homecopType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is entries, bizExt, then the scalars, with longitude before latitude; the
        // constructor must read in the same order.
        dest.writeList(entries);
        // writeParcelable also handles a null bizExt, which reads back as null.
        dest.writeParcelable(bizExt, flags);
        dest.writeString(name);
        dest.writeInt(distance);
        dest.writeString(typeCode);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(address);
        dest.writeString(tel);
        dest.writeString(poiId);
        dest.writeInt(homecopType);
    }

    public ChildPoiList(Parcel in) {
        entries = new ArrayList<>();
        // A null entries list comes back as an empty list after the round trip.
        in.readList(entries, ChildPoiList.class.getClassLoader());
        bizExt = in.readParcelable(Biz_ext.class.getClassLoader());
        name = in.readString();
        distance = in.readInt();
        typeCode = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        address = in.readString();
        tel = in.readString();
        poiId = in.readString();
        homecopType = in.readInt();
    }

    public ChildPoiList() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChildPoiList> CREATOR = new Creator<ChildPoiList>() {
        @Override
        public ChildPoiList createFromParcel(Parcel in) {
            return new ChildPoiList(in);
        }

        @Override
        public ChildPoiList[] newArray(int size) {
            return new ChildPoiList[size];
        }
    };
}
