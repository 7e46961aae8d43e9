/*
 * Holds a volume level and a maximum for the request with protocol ID 80015 and moves them through
 * a Parcel after the base model's fields. Both values start at -1, and the no-argument constructor
 * leaves them there until the setters run. The class does not override toString, so the base
 * model's version is used.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqVolumeInfoQueryModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqVolumeInfoQueryModel> CREATOR = new Parcelable.Creator<ReqVolumeInfoQueryModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqVolumeInfoQueryModel createFromParcel(Parcel parcel) {
            return new ReqVolumeInfoQueryModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqVolumeInfoQueryModel[] newArray(int i) {
            return new ReqVolumeInfoQueryModel[i];
        }
    };
    /**
     * Starts at -1. The no-argument constructor keeps that value, while the value and Parcel
     * constructors overwrite it.
     */
    public int volumeLevel = -1;
    public int volumeMax = -1;

    public int describeContents() {
        return 0;
    }

    public ReqVolumeInfoQueryModel() {
        setProtocolID(80015);
    }

    /**
     * The fields are assigned before setProtocolID, but the order of these three statements does
     * not change the result.
     */
    public ReqVolumeInfoQueryModel(int volumeLevel, int volumeMax) {
        this.volumeLevel = volumeLevel;
        this.volumeMax = volumeMax;
        setProtocolID(80015);
    }

    /**
     * Field initializers run after super(parcel) and set both fields to -1. The reads that follow
     * then replace them with the parcelled values.
     */
    public ReqVolumeInfoQueryModel(Parcel parcel) {
        super(parcel);
        this.volumeLevel = parcel.readInt();
        this.volumeMax = parcel.readInt();
    }

    public int getVolumeLevel() {
        return this.volumeLevel;
    }

    public int getVolumeMax() {
        return this.volumeMax;
    }

    /**
     * No check ties the level to the maximum, so a level above volumeMax is stored as given.
     */
    public void setVolumeLevel(int volumeLevel) {
        this.volumeLevel = volumeLevel;
    }

    public void setVolumeMax(int volumeMax) {
        this.volumeMax = volumeMax;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.volumeLevel);
        parcel.writeInt(this.volumeMax);
    }
}
