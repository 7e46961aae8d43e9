/*
 * Carries a single integer power state with protocol ID 30603 across an Android Parcel. The value
 * is written after the base-class fields and read back at the same position by the Parcel
 * constructor.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ResponsePowerStatus extends ProtocolBaseModel {
    /**
     * No range is checked here; any int that is set or read from the Parcel is kept as it is.
     */
    public int powerState;

    public void setPowerState(int i) {
        this.powerState = i;
    }

    public int getPowerState() {
        return this.powerState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.powerState);
    }

    public ResponsePowerStatus() {
        setProtocolID(30603);
    }

    public ResponsePowerStatus(Parcel parcel) {
        super(parcel);
        // Read right after super(parcel), mirroring the one writeInt in writeToParcel.
        this.powerState = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ResponsePowerStatus> CREATOR = new Parcelable.Creator<ResponsePowerStatus>() {
        @Override
        public ResponsePowerStatus createFromParcel(Parcel parcel) {
            return new ResponsePowerStatus(parcel);
        }

        @Override
        public ResponsePowerStatus[] newArray(int i) {
            return new ResponsePowerStatus[i];
        }
    };
}
