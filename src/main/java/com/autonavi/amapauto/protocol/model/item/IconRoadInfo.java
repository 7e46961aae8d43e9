/*
 * Describes road icon data (a JSON string, road level, road type, an int array of icon ids and a
 * version string) and moves it through an Android Parcel after the base model's part. The wire
 * order is version, json, roadType, roadLevel, iconIds, which differs from the declaration order.
 * The Parcel constructor reads in exactly that order.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class IconRoadInfo extends ProtocolBaseModel {
    public String json;
    public int roadLevel;
    public int roadType;
    public int[] iconIds;
    /**
     * Starts as "1.0" for locally built objects; the Parcel constructor overwrites it with
     * whatever was sent, including null.
     */
    public String version = "1.0";

    /**
     * Android uses CREATOR to rebuild instances and arrays; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<IconRoadInfo> CREATOR = new Parcelable.Creator<IconRoadInfo>() {
        @Override
        public IconRoadInfo createFromParcel(Parcel parcel) {
            return new IconRoadInfo(parcel);
        }

        @Override
        public IconRoadInfo[] newArray(int i) {
            return new IconRoadInfo[i];
        }
    };

    public void setVersion(String str) {
        this.version = str;
    }

    /**
     * Keeps the caller's array reference without copying, so edits to that array affect this
     * object.
     */
    public void setIconIds(int[] iArr) {
        this.iconIds = iArr;
    }

    public void setRoadLevel(int i) {
        this.roadLevel = i;
    }

    public void setRoadType(int i) {
        this.roadType = i;
    }

    public int describeContents() {
        return 0;
    }

    public String getJson() {
        return this.json;
    }

    public int getRoadLevel() {
        return this.roadLevel;
    }

    public int getRoadType() {
        return this.roadType;
    }

    public int[] getIconIds() {
        return this.iconIds;
    }

    public String getVersion() {
        return this.version;
    }

    public void setJson(String str) {
        this.json = str;
    }

    /**
     * roadType is written before roadLevel; the constructor reads them in the same order, so
     * swapping one side alone would exchange the two ints.
     */
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.version);
        parcel.writeString(this.json);
        parcel.writeInt(this.roadType);
        parcel.writeInt(this.roadLevel);
        parcel.writeIntArray(this.iconIds);
    }

    public IconRoadInfo() {
    }

    public IconRoadInfo(Parcel parcel) {
        super(parcel);
        this.version = parcel.readString();
        this.json = parcel.readString();
        this.roadType = parcel.readInt();
        this.roadLevel = parcel.readInt();
        // createIntArray pairs with writeIntArray: a null array written on the sending side comes
        // back as null here.
        this.iconIds = parcel.createIntArray();
    }
}
