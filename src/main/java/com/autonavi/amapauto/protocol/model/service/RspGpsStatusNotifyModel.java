/*
 * Parcelable GPS status notification for protocol 80033 carrying one int, geolocation. Both sender
 * constructors stamp the protocol ID. The Parcel constructor, reached through CREATOR, reads the
 * int after the base data, matching writeToParcel.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 设备的GPS状态通知。
 */
@Keep
public  class RspGpsStatusNotifyModel extends ProtocolBaseModel {

    /**
     * GPSStatus
     */
    public int geolocation;

    /**
     * Leaves geolocation at 0 until it is set.
     */
    public RspGpsStatusNotifyModel(){ setProtocolID(80033);}

    /**
     * Sets status and protocol ID in one step; for example, new RspGpsStatusNotifyModel(1) yields
     * geolocation 1 with ID 80033.
     */
    public RspGpsStatusNotifyModel(int geolocation) {
        this.geolocation = geolocation;
        setProtocolID(80033);
    }

    /**
     * The base portion is consumed first; then one int is read, exactly as writeToParcel wrote it.
     */
    public RspGpsStatusNotifyModel(Parcel in) {
        super(in);
        geolocation = in.readInt();
    }

    public static final Parcelable.Creator<RspGpsStatusNotifyModel> CREATOR = new Parcelable.Creator<RspGpsStatusNotifyModel>() {
        @Override
        public RspGpsStatusNotifyModel createFromParcel(Parcel in) {
            return new RspGpsStatusNotifyModel(in);
        }

        @Override
        public RspGpsStatusNotifyModel[] newArray(int size) {
            return new RspGpsStatusNotifyModel[size];
        }
    };

    public int getGeolocation() {
        return geolocation;
    }

    public void setGeolocation(int geolocation) {
        this.geolocation = geolocation;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("geolocation: ").append(geolocation).append("\n");
        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(geolocation);
    }

}
