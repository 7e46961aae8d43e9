/*
 * Carries one boolean for the request with protocol ID 30410, sent through a Parcel after the base
 * model's fields as a single byte. It has no constructor that takes a value, so callers build it
 * empty and call setAnyExit. There is no toString override, so the base version applies.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RequestHighwayExitModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RequestHighwayExitModel> CREATOR = new Parcelable.Creator<RequestHighwayExitModel>() {

        @Override // android.os.Parcelable.Creator
        public RequestHighwayExitModel createFromParcel(Parcel parcel) {
            return new RequestHighwayExitModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RequestHighwayExitModel[] newArray(int i) {
            return new RequestHighwayExitModel[i];
        }
    };
    /**
     * false until setAnyExit(true) is called.
     */
    public boolean isAnyExit;

    public int describeContents() {
        return 0;
    }

    public RequestHighwayExitModel() {
        setProtocolID(30410);
    }

    public RequestHighwayExitModel(Parcel parcel) {
        super(parcel);
        // Reads the byte written by writeToParcel, and any non-zero value becomes true.
        this.isAnyExit = parcel.readByte() != 0;
    }

    public boolean isAnyExit() {
        return this.isAnyExit;
    }

    public void setAnyExit(boolean isAnyExit) {
        this.isAnyExit = isAnyExit;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Writes 1 for true and 0 for false, as the only payload after the base fields.
        parcel.writeByte(this.isAnyExit ? (byte) 1 : 0);
    }
}
