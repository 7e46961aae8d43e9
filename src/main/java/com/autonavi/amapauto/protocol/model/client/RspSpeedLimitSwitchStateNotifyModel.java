/*
 * Carries one on/off speed-limit switch flag under protocol ID 80075 and passes it between
 * processes as a Parcelable. writeToParcel lets the base class write its fields first and then
 * appends the flag as a single byte. The Parcel constructor, which CREATOR calls, reads the base
 * fields and then that byte, in the same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspSpeedLimitSwitchStateNotifyModel extends ProtocolBaseModel {
    /**
     * Defaults to false when the no-argument constructor is used and the flag is never set.
     */
    public boolean adasSpeedlimitState;

    public RspSpeedLimitSwitchStateNotifyModel() {
        setProtocolID(80075);
    }

    public RspSpeedLimitSwitchStateNotifyModel(boolean adasSpeedlimitState) {
        setProtocolID(80075);
        this.adasSpeedlimitState = adasSpeedlimitState;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean getAdasSpeedlimitState() {
        return this.adasSpeedlimitState;
    }

    public void setAdasSpeedlimitState(boolean adasSpeedlimitState) {
        this.adasSpeedlimitState = adasSpeedlimitState;
    }

    @Override // java.lang.Object
    public String toString() {
        return "adasSpeedlimitState: " + this.adasSpeedlimitState + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Writes true as 1 and false as 0. The byte must follow the base fields so the Parcel
        // constructor finds it at the same position.
        parcel.writeByte((byte) (this.adasSpeedlimitState ? 1 : 0));
    }

    public RspSpeedLimitSwitchStateNotifyModel(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads as true, so a written 1 comes back true and a written 0 comes
        // back false.
        this.adasSpeedlimitState = parcel.readByte() != 0;
    }

    public static final Parcelable.Creator<RspSpeedLimitSwitchStateNotifyModel> CREATOR = new Parcelable.Creator<RspSpeedLimitSwitchStateNotifyModel>() {

        public RspSpeedLimitSwitchStateNotifyModel createFromParcel(Parcel parcel) {
            return new RspSpeedLimitSwitchStateNotifyModel(parcel);
        }

        public RspSpeedLimitSwitchStateNotifyModel[] newArray(int size) {
            return new RspSpeedLimitSwitchStateNotifyModel[size];
        }
    };
}
