/*
 * Carries a route status reply with protocol ID 30007 across an Android Parcel: a type, a ready
 * flag, a progress value, a time cost, an array of RouteTMCSegment items, a length and a name. At
 * data version 1 and above it also carries confirmed and extra. writeToParcel and the Parcel
 * constructor handle these in one fixed order after the base-class fields. Booleans are sent as
 * single bytes.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ResponseHomeCompany extends ProtocolBaseModel {
    public boolean confirmed;
    public String extra;
    public boolean ready;
    public RouteTMCSegment[] segments;
    public float progress;
    public int timeCost;
    public int type;
    public int length;
    public String name;

    public void setProgress(float f) {
        this.progress = f;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setConfirmed(boolean z) {
        this.confirmed = z;
    }

    public void setSegments(RouteTMCSegment[] routeTMCSegmentArr) {
        this.segments = routeTMCSegmentArr;
    }

    public void setExtra(String str) {
        this.extra = str;
    }

    public void setReady(boolean z) {
        this.ready = z;
    }

    public void setTimeCost(int i) {
        this.timeCost = i;
    }

    public void setLength(int i) {
        this.length = i;
    }

    @Override
    public int getModelVersion() {
        // Reports 1, matching the single getDataVersion() gate that adds confirmed and extra.
        return 1;
    }

    public int getType() {
        return this.type;
    }

    public float getProgress() {
        return this.progress;
    }

    public boolean getConfirmed() {
        return this.confirmed;
    }

    public String getName() {
        return this.name;
    }

    public int getTimeCost() {
        return this.timeCost;
    }

    public String getExtra() {
        return this.extra;
    }

    public RouteTMCSegment[] getSegments() {
        return this.segments;
    }

    public void setType(int i) {
        this.type = i;
    }

    public int getLength() {
        return this.length;
    }

    public boolean getReady() {
        return this.ready;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.type);
        // Booleans are written as byte 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(this.ready ? (byte) 1 : (byte) 0);
        parcel.writeFloat(this.progress);
        parcel.writeInt(this.timeCost);
        // The parcelable flags passed to writeToParcel are forwarded to each segment; the reader
        // rebuilds the array through RouteTMCSegment.CREATOR.
        parcel.writeTypedArray(this.segments, i);
        parcel.writeInt(this.length);
        parcel.writeString(this.name);
        // Example: at data version 0 the payload ends after name, and confirmed and extra stay
        // false and null on the reading side.
        if (getDataVersion() >= 1) {
            parcel.writeByte(this.confirmed ? (byte) 1 : (byte) 0);
            parcel.writeString(this.extra);
        }
    }

    public ResponseHomeCompany() {
        setProtocolID(30007);
    }

    public ResponseHomeCompany(Parcel parcel) {
        super(parcel);
        this.type = parcel.readInt();
        this.ready = parcel.readByte() != 0;
        this.progress = parcel.readFloat();
        this.timeCost = parcel.readInt();
        // Must stay between timeCost and length to match the write order; a null array, written
        // with a length of -1, comes back as null.
        this.segments = parcel.createTypedArray(RouteTMCSegment.CREATOR);
        this.length = parcel.readInt();
        this.name = parcel.readString();
        if (getDataVersion() >= 1) {
            this.confirmed = parcel.readByte() != 0;
            this.extra = parcel.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ResponseHomeCompany> CREATOR = new Parcelable.Creator<ResponseHomeCompany>() {
        @Override
        public ResponseHomeCompany createFromParcel(Parcel parcel) {
            return new ResponseHomeCompany(parcel);
        }

        @Override
        public ResponseHomeCompany[] newArray(int i) {
            return new ResponseHomeCompany[i];
        }
    };
}
