/*
 * Carries a front distance, a third-party flag and a TTS broadcast integer for the request with
 * protocol ID 30408, parcelled after the base model's fields. Both writeToParcel and the Parcel
 * constructor check getDataVersion(). ttsBroadcast is sent only when that version is 1 or higher.
 * Writer and reader must agree on the version for the fields to line up.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RequestFrontTrafficRadioModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RequestFrontTrafficRadioModel> CREATOR = new Parcelable.Creator<RequestFrontTrafficRadioModel>() {

        @Override // android.os.Parcelable.Creator
        public RequestFrontTrafficRadioModel createFromParcel(Parcel parcel) {
            return new RequestFrontTrafficRadioModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RequestFrontTrafficRadioModel[] newArray(int i) {
            return new RequestFrontTrafficRadioModel[i];
        }
    };
    /**
     * When built with the no-argument constructor, both ints are 0 and the flag is false.
     */
    public int iFrontDistance;
    public boolean isThirdparty;
    public int ttsBroadcast;

    public int describeContents() {
        return 0;
    }

    public RequestFrontTrafficRadioModel() {
        setProtocolID(30408);
    }

    public RequestFrontTrafficRadioModel(Parcel parcel) {
        super(parcel);
        this.iFrontDistance = parcel.readInt();
        // The flag is read as a byte, and any non-zero value gives true.
        this.isThirdparty = parcel.readByte() != 0;
        // ttsBroadcast is only present from data version 1 on
        if (getDataVersion() >= 1) {
            // When the version check fails, ttsBroadcast keeps its default of 0. For example, a
            // parcel at data version 0 restores only iFrontDistance and isThirdparty.
            this.ttsBroadcast = parcel.readInt();
        }
    }

    /**
     * Returns 1, the same threshold that the read and write paths compare getDataVersion() against
     * for ttsBroadcast.
     */
    public int getModelVersion() {
        return 1;
    }

    public int getTtsBroadcast() {
        return this.ttsBroadcast;
    }

    public int getiFrontDistance() {
        return this.iFrontDistance;
    }

    public boolean isThirdparty() {
        return this.isThirdparty;
    }

    public void setThirdparty(boolean isThirdparty) {
        this.isThirdparty = isThirdparty;
    }

    public void setTtsBroadcast(int ttsBroadcast) {
        this.ttsBroadcast = ttsBroadcast;
    }

    public void setiFrontDistance(int iFrontDistance) {
        this.iFrontDistance = iFrontDistance;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.iFrontDistance);
        parcel.writeByte(this.isThirdparty ? (byte) 1 : 0);
        // Matches the read condition. At data version 0 only the int and the byte are written; at
        // 1 or more a second int follows.
        if (getDataVersion() >= 1) {
            parcel.writeInt(this.ttsBroadcast);
        }
    }
}
