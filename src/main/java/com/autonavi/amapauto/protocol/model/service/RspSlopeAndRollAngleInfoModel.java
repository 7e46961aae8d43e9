/*
 * Wraps one string of vehicle slope and roll-angle information and sends it through a Parcel under
 * protocol ID 80112. The string is written after the base fields and read back from the same
 * position.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * [80112]Notifies the system of the current vehicle inclination and roll angle information
 */
@Keep
public class RspSlopeAndRollAngleInfoModel extends ProtocolBaseModel {
    /**
     * Modle 解析类
     */
    public static final Parcelable.Creator<RspSlopeAndRollAngleInfoModel> CREATOR = new Parcelable.Creator<RspSlopeAndRollAngleInfoModel>() {
        
        @Override
        public RspSlopeAndRollAngleInfoModel createFromParcel(Parcel in) {
            // Called through CREATOR to rebuild an instance from the Parcel.
            return new RspSlopeAndRollAngleInfoModel(in);
        }

        
        @Override
        public RspSlopeAndRollAngleInfoModel[] newArray(int size) {
            return new RspSlopeAndRollAngleInfoModel[size];
        }
    };

    /**
     * 车辆倾斜的角度，坡度以及roll角度信息,默认为空，必传
     */
    public String locationInfo;

    
    public RspSlopeAndRollAngleInfoModel() {
        super();
        setProtocolID(80112);
    }

    
    public RspSlopeAndRollAngleInfoModel(Parcel in) {
        super(in);
        // A null locationInfo that writeToParcel wrote comes back as null here.
        locationInfo = in.readString();
    }

    
    public RspSlopeAndRollAngleInfoModel(String locationInfo) {
        // Java runs the implicit super() before this assignment. The protocol ID is set here as
        // well, so this constructor and the no-argument one give the same ID.
        this.locationInfo = locationInfo;
        setProtocolID(80112);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    
    public String getLocationInfo() {
        return locationInfo;
    }

    
    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints a single newline-terminated line; a null value shows as null.
        builder.append("locationInfo: ").append(locationInfo).append("\n");
        return builder.toString();
    }

    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must remain the only value written after the base data, because the Parcel
        // constructor reads exactly one string.
        super.writeToParcel(dest, flags);
        dest.writeString(locationInfo);
    }
}
