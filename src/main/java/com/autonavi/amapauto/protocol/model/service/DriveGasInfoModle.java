/*
 * Parcelable message carrying one int gas volume after the ProtocolBaseModel part.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class DriveGasInfoModle extends ProtocolBaseModel {
    public static final Parcelable.Creator<DriveGasInfoModle> CREATOR = new Parcelable.Creator<DriveGasInfoModle>() {
        @Override
        public DriveGasInfoModle createFromParcel(Parcel parcel) {
            return new DriveGasInfoModle(parcel);
        }

        @Override
        public DriveGasInfoModle[] newArray(int size) {
            return new DriveGasInfoModle[size];
        }
    };
    /**
     * Starts at 0. The Parcel constructor replaces it with the int read after the base part.
     */
    public int gasVolume = 0;

    /**
     * Tags the message with protocol ID 30412. The Parcel constructor does not call setProtocolID.
     */
    public DriveGasInfoModle() {
        setProtocolID(30412);
    }

    public DriveGasInfoModle(Parcel parcel) {
        super(parcel);
        this.gasVolume = parcel.readInt();
    }

    public void setGasVolume(int gasVolume) {
        this.gasVolume = gasVolume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGasVolume() {
        return this.gasVolume;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.gasVolume);
    }
}
