/*
 * Holds one traffic item's state, duration, distance, speed and level, and moves them through a
 * Parcel as four ints and one float after the base class fields. The Parcel constructor reads the
 * five values in exactly the order writeToParcel writes them, so reordering one side without the
 * other corrupts every later value. TmcSegmentModel reads and writes lists of these items through
 * this CREATOR.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class TmcItemInfo extends ProtocolBaseModel {
    public int state = 0;
    public int duration = 0;
    public int distance = 0;
    public float speed = 0;
    public int level = 0;

    public final static Parcelable.Creator<TmcItemInfo> CREATOR = new Parcelable.Creator<TmcItemInfo>() {
        @Override
        public TmcItemInfo[] newArray(int size) {
            return new TmcItemInfo[size];
        }

        @Override
        public TmcItemInfo createFromParcel(Parcel paramParcel) {
            return new TmcItemInfo(paramParcel);
        }
    };

    /**
     * Sets no protocol ID, so whatever the base class assigns stays in place; all five fields
     * start at 0.
     */
    public TmcItemInfo() {
    }

    public int getDistance() {
        return distance;
    }

    public int getState() {
        return state;
    }

    public float getSpeed() {
        return speed;
    }

    public int getDuration() {
        return duration;
    }

    public int getLevel() {
        return level;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public TmcItemInfo(Parcel paramClass) {
        super(paramClass);
        state = paramClass.readInt();
        duration = paramClass.readInt();
        distance = paramClass.readInt();
        // Speed is the only float field, so it needs readFloat here and writeFloat on the write
        // side to keep the stream aligned.
        speed = paramClass.readFloat();
        level = paramClass.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int i) {
        super.writeToParcel(paramParcel, i);
        paramParcel.writeInt(state);
        paramParcel.writeInt(duration);
        paramParcel.writeInt(distance);
        paramParcel.writeFloat(speed);
        paramParcel.writeInt(level);
    }
}
