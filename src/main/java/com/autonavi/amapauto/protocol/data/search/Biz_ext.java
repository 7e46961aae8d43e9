/*
 * Holds a tag text, a category number and a tag. It moves as Serializable or Parcelable and is
 * shared by Biz_ext_JsonLubeParser and Biz_ext_JsonLubeSerializer.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Biz_ext implements Serializable, Parcelable {
    public String tagInfo;
    public int category;
    public String tag;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is tagInfo, category, tag, and Biz_ext(Parcel) must read them in the same
        // order.
        dest.writeString(tagInfo);
        dest.writeInt(category);
        dest.writeString(tag);
    }

    public Biz_ext(Parcel in) {
        tagInfo = in.readString();
        category = in.readInt();
        tag = in.readString();
    }

    public Biz_ext() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds Biz_ext from a Parcel, for example when ChildPoiList reads its bizExt with
     * readParcelable.
     */
    public static final Creator<Biz_ext> CREATOR = new Creator<Biz_ext>() {
        @Override
        public Biz_ext createFromParcel(Parcel in) {
            return new Biz_ext(in);
        }

        @Override
        public Biz_ext[] newArray(int size) {
            return new Biz_ext[size];
        }
    };
}
