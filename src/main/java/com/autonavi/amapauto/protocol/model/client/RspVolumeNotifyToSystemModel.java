/*
 * Carries a volume level under protocol ID 80014 and passes it through a Parcel. The base class
 * fields go first, then the level as one int, and the Parcel constructor used by CREATOR reads
 * them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspVolumeNotifyToSystemModel extends ProtocolBaseModel {
    /**
     * Stored as a plain int. The code places no range check on it.
     */
    public int volumeLevel;

    public RspVolumeNotifyToSystemModel() {
        setProtocolID(80014);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public int getVolumeLevel() {
        return this.volumeLevel;
    }

    public void setVolumeLevel(int volumeLevel) {
        this.volumeLevel = volumeLevel;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Must stay after super.writeToParcel so the Parcel constructor reads the base fields
        // first and this int last.
        parcel.writeInt(this.volumeLevel);
    }

    /**
     * Stores the level and then tags the protocol ID, producing the same tag as the no-argument
     * constructor.
     */
    public RspVolumeNotifyToSystemModel(int volumeLevel) {
        this.volumeLevel = volumeLevel;
        setProtocolID(80014);
    }

    public RspVolumeNotifyToSystemModel(Parcel parcel) {
        super(parcel);
        // Reads the single int that writeToParcel appended.
        this.volumeLevel = parcel.readInt();
    }

    public static final Parcelable.Creator<RspVolumeNotifyToSystemModel> CREATOR = new Parcelable.Creator<RspVolumeNotifyToSystemModel>() {

        public RspVolumeNotifyToSystemModel createFromParcel(Parcel parcel) {
            return new RspVolumeNotifyToSystemModel(parcel);
        }

        public RspVolumeNotifyToSystemModel[] newArray(int size) {
            return new RspVolumeNotifyToSystemModel[size];
        }
    };
}
