/*
 * Carries one on/off flag for network location as a parcelable protocol request. Both constructors
 * that build it locally set the same protocol ID. The Parcel constructor instead restores the base
 * data through super(in) and then the flag. The flag travels as a single byte, 1 for true and 0
 * for false.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqNetworkPositionSwitchModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqNetworkPositionSwitchModel> CREATOR = new Parcelable.Creator<ReqNetworkPositionSwitchModel>() {
        public ReqNetworkPositionSwitchModel createFromParcel(Parcel in) {
            return new ReqNetworkPositionSwitchModel(in);
        }

        public ReqNetworkPositionSwitchModel[] newArray(int size) {
            return new ReqNetworkPositionSwitchModel[size];
        }
    };
    public boolean autoIsOpenNetworkLocation;

    public ReqNetworkPositionSwitchModel() {
        setProtocolID(80115);
    }

    public ReqNetworkPositionSwitchModel(Parcel in) {
        super(in);
        // Any nonzero byte counts as true, so a byte of 2 would still read as on; only 0 gives
        // false.
        this.autoIsOpenNetworkLocation = in.readByte() != (byte) 0;
    }

    /**
     * Sets the protocol ID itself because it does not delegate to the no-argument constructor, so
     * the two must be changed together.
     */
    public ReqNetworkPositionSwitchModel(boolean autoIsOpenNetworkLocation) {
        setProtocolID(80115);
        this.autoIsOpenNetworkLocation = autoIsOpenNetworkLocation;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.autoIsOpenNetworkLocation ? 1 : 0));
    }

    public boolean getAutoIsOpenNetworkLocation() {
        return this.autoIsOpenNetworkLocation;
    }

    public void setAutoIsOpenNetworkLocation(boolean x) {
        this.autoIsOpenNetworkLocation = x;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("autoIsOpenNetworkLocation: ").append(this.autoIsOpenNetworkLocation).append("\n");
        return b.toString();
    }
}
