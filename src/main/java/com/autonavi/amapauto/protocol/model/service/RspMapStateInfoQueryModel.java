/*
 * Parcelable answer to a map state query for protocol 80008, pairing a state type with its value,
 * both ints. writeToParcel writes type then value after the base data, and the Parcel constructor
 * reads them back in that order when CREATOR rebuilds the object.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RspMapStateInfoQueryModel extends ProtocolBaseModel {
    /**
     * Both ints default to 0 until set, so an unset model parcels as type 0, value 0.
     */
    public int stateType;

    public int stateValue;

    public RspMapStateInfoQueryModel() {
        setProtocolID(80008);
    }

    /**
     * The reading order must mirror writeToParcel. Because both fields are ints, swapping the two
     * reads would silently exchange type and value.
     */
    public RspMapStateInfoQueryModel(Parcel in) {
        super(in);
        stateType = in.readInt();
        stateValue = in.readInt();
    }

    public static final Parcelable.Creator<RspMapStateInfoQueryModel> CREATOR = new Parcelable.Creator<RspMapStateInfoQueryModel>() {
        @Override
        public RspMapStateInfoQueryModel createFromParcel(Parcel in) {
            return new RspMapStateInfoQueryModel(in);
        }

        @Override
        public RspMapStateInfoQueryModel[] newArray(int size) {
            return new RspMapStateInfoQueryModel[size];
        }
    };

    public int getStateType() {
        return stateType;
    }

    public int getStateValue() {
        return stateValue;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public void setStateValue(int stateValue) {
        this.stateValue = stateValue;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(stateType);
        dest.writeInt(stateValue);
    }

}
