/*
 * Parcelable record for one traffic segment of a route: an index, a count, a speed, and from data
 * version 1 on a travel time and congestion level. The Parcel constructor and writeToParcel share
 * one field order and one version gate, and CREATOR rebuilds instances from a Parcel.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RouteTMCSegment extends ProtocolBaseModel {
    public int congestionLevel;
    public int num;
    public int segmentIndex;
    public float speed;
    public int travelTime;

    public int getCongestionLevel() {
        return this.congestionLevel;
    }

    public void setNum(int i) {
        this.num = i;
    }

    public void setSegmentIndex(int i) {
        this.segmentIndex = i;
    }

    public int getTravelTime() {
        return this.travelTime;
    }

    public void setCongestionLevel(int i) {
        this.congestionLevel = i;
    }

    public int getNum() {
        return this.num;
    }

    public void setSpeed(float f) {
        this.speed = f;
    }

    @Override
    public int getModelVersion() {
        // The highest data version tier handled below.
        return 1;
    }

    /**
     * Field order must match writeToParcel. Below data version 1, travelTime and congestionLevel
     * keep their default of 0.
     */
    public RouteTMCSegment(Parcel parcel) {
        super(parcel);
        this.segmentIndex = parcel.readInt();
        this.num = parcel.readInt();
        this.speed = parcel.readFloat();
        if (getDataVersion() >= 1) {
            this.travelTime = parcel.readInt();
            this.congestionLevel = parcel.readInt();
        }
    }

    /**
     * Sets no protocol ID.
     */
    public RouteTMCSegment() {
    }

    public float getSpeed() {
        return this.speed;
    }

    public int getSegmentIndex() {
        return this.segmentIndex;
    }

    public void setTravelTime(int i) {
        this.travelTime = i;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.segmentIndex);
        parcel.writeInt(this.num);
        parcel.writeFloat(this.speed);
        // Same threshold as the reader, so the two extra ints appear only when the receiver
        // expects them.
        if (getDataVersion() >= 1) {
            parcel.writeInt(this.travelTime);
            parcel.writeInt(this.congestionLevel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RouteTMCSegment> CREATOR = new Parcelable.Creator<RouteTMCSegment>() {

        @Override // android.os.Parcelable.Creator
        public RouteTMCSegment createFromParcel(Parcel parcel) {
            return new RouteTMCSegment(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RouteTMCSegment[] newArray(int i) {
            return new RouteTMCSegment[i];
        }
    };
}
