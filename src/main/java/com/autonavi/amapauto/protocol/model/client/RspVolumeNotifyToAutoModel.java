/*
 * Carries a volume level under protocol ID 80013. The field annotation declares the level required
 * and limited to 0 through 100. The level travels as one int after the base class fields, and the
 * Parcel constructor, which CREATOR calls, reads it back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class RspVolumeNotifyToAutoModel extends ProtocolBaseModel {
    /**
     * The bounds are declared only on the annotation. The setter and the constructors store any
     * int without checking it.
     */
    @FieldConstraint(isMustFill = true, maxValue = 100, minValue = 0)
    public int volumeLevel;

    public RspVolumeNotifyToAutoModel() {
        setProtocolID(80013);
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
        // Appended after the base fields, and read back at that same place by the Parcel
        // constructor.
        parcel.writeInt(this.volumeLevel);
    }

    /**
     * Stores the level and tags the protocol ID. Because these are separate fields, the order of
     * the two statements does not affect the result.
     */
    public RspVolumeNotifyToAutoModel(int volumeLevel) {
        this.volumeLevel = volumeLevel;
        setProtocolID(80013);
    }

    public RspVolumeNotifyToAutoModel(Parcel parcel) {
        super(parcel);
        // Reads the one int the writer put after the base fields.
        this.volumeLevel = parcel.readInt();
    }

    public static final Parcelable.Creator<RspVolumeNotifyToAutoModel> CREATOR = new Parcelable.Creator<RspVolumeNotifyToAutoModel>() {

        public RspVolumeNotifyToAutoModel createFromParcel(Parcel parcel) {
            return new RspVolumeNotifyToAutoModel(parcel);
        }

        public RspVolumeNotifyToAutoModel[] newArray(int size) {
            return new RspVolumeNotifyToAutoModel[size];
        }
    };
}
