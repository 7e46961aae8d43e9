/*
 * Parcelable message carrying a single Bluetooth-enabled flag, encoded as one byte after the
 * ProtocolBaseModel part.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class BluetoothEnabledModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<BluetoothEnabledModel> CREATOR = new Parcelable.Creator<BluetoothEnabledModel>() {
        @Override
        public BluetoothEnabledModel createFromParcel(Parcel parcel) {
            return new BluetoothEnabledModel(parcel);
        }

        @Override
        public BluetoothEnabledModel[] newArray(int size) {
            return new BluetoothEnabledModel[size];
        }
    };
    public boolean enabled;

    public BluetoothEnabledModel(Parcel parcel) {
        super(parcel);
        // Any nonzero byte becomes true, matching writeToParcel's 1 for true and 0 for false.
        this.enabled = parcel.readByte() != 0;
    }

    /**
     * Tags the message with protocol ID 80003. With no setter, the flag changes after construction
     * only through direct writes to the public field.
     */
    public BluetoothEnabledModel(boolean enabled) {
        this.enabled = enabled;
        setProtocolID(80003);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }
}
