/*
 * Holds one search result place so Android can flatten it into a Parcel and rebuild it, and it can
 * also be Java-serialized. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and CREATOR lets the framework reach that constructor.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A search result POI with its entrances, child POIs and extra tags. Its JSON keys are shared by
 * the Poi parser and serializer.
 */
public class Poi implements Serializable, Parcelable {
    public List<EnteryList> entries;
    public List<ChildPoiList> childPois;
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
        // Any field added here must be written at the same position that the constructor reads it.
        dest.writeTypedList(entries);
        dest.writeTypedList(childPois);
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

    public Poi(Parcel in) {
        // A list written as null comes back as null, not empty.
        entries = in.createTypedArrayList(EnteryList.CREATOR);
        childPois = in.createTypedArrayList(ChildPoiList.CREATOR);
        // Biz_ext's class loader lets the framework find that class while unmarshalling.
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

    /**
     * Leaves every field null or zero for callers that assign them directly.
     */
    public Poi() {

    }

    @Override
    public int describeContents() {
        // Zero means the flattened data carries no file descriptors.
        return 0;
    }

    public static final Creator<Poi> CREATOR = new Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel in) {
            return new Poi(in);
        }

        @Override
        public Poi[] newArray(int size) {
            // The returned array holds only nulls until the framework fills it.
            return new Poi[size];
        }
    };
}
