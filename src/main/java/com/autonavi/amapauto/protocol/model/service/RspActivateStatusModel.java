/*
 * Response model that pairs an integer activation state with a device ID string and sends them
 * through a Parcel, state first. Either constructor that takes no Parcel tags the instance with
 * its protocol ID. toString prints one labelled line per field.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspActivateStatusModel extends ProtocolBaseModel {
    public int activateState;
    public String deviceId;

    public int getActivateState() {
        return this.activateState;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public RspActivateStatusModel() {
        setProtocolID(80067);
    }

    public void setActivateState(int i) {
        this.activateState = i;
    }

    public void setDeviceId(String str) {
        this.deviceId = str;
    }

    /**
     * Reads activateState, then deviceId, matching writeToParcel.
     */
    public RspActivateStatusModel(Parcel parcel) {
        super(parcel);
        this.activateState = parcel.readInt();
        this.deviceId = parcel.readString();
    }

    @Override
    public String toString() {
        // Example: state 1 and device ID "x" give "activateState: 1\ndeviceId: x\n"; a null
        // deviceId prints as "null".
        return ("activateState: " + this.activateState + "\n") + "deviceId: " + this.deviceId + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.activateState);
        parcel.writeString(this.deviceId);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RspActivateStatusModel> CREATOR = new Parcelable.Creator<RspActivateStatusModel>() {

        @Override // android.os.Parcelable.Creator
        public RspActivateStatusModel createFromParcel(Parcel parcel) {
            return new RspActivateStatusModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RspActivateStatusModel[] newArray(int i) {
            return new RspActivateStatusModel[i];
        }
    };

    /**
     * Sets the same protocol ID as the no-arg constructor and fills both fields in one step.
     */
    public RspActivateStatusModel(int i, String str) {
        setProtocolID(80067);
        this.activateState = i;
        this.deviceId = str;
    }
}
