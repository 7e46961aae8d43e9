/*
 * Carries one boolean for the request with protocol ID 80077, parcelled after the base model's
 * fields. The flag travels as a single byte: 1 for true, 0 for false.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqWhetherBackOverviewStatusModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqWhetherBackOverviewStatusModel> CREATOR = new Parcelable.Creator<ReqWhetherBackOverviewStatusModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqWhetherBackOverviewStatusModel createFromParcel(Parcel parcel) {
            return new ReqWhetherBackOverviewStatusModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqWhetherBackOverviewStatusModel[] newArray(int i) {
            return new ReqWhetherBackOverviewStatusModel[i];
        }
    };
    public boolean autoBackNaviData;

    public int describeContents() {
        return 0;
    }

    public ReqWhetherBackOverviewStatusModel() {
        setProtocolID(80077);
    }

    /**
     * The protocol ID is not set here, so it depends on what super(parcel) restores.
     */
    public ReqWhetherBackOverviewStatusModel(Parcel parcel) {
        super(parcel);
        // Any non-zero byte reads as true, so only 0 gives false.
        this.autoBackNaviData = parcel.readByte() != 0;
    }

    /**
     * Tags the model with the protocol ID as well as setting the flag, just as the no-argument
     * constructor does.
     */
    public ReqWhetherBackOverviewStatusModel(boolean autoBackNaviData) {
        setProtocolID(80077);
        this.autoBackNaviData = autoBackNaviData;
    }

    public boolean getAutoBackNaviData() {
        return this.autoBackNaviData;
    }

    public void setAutoBackNaviData(boolean autoBackNaviData) {
        this.autoBackNaviData = autoBackNaviData;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, java.lang.Object
    public String toString() {
        return "autoBackNaviData: " + this.autoBackNaviData + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Writes exactly one byte, which the Parcel constructor reads back with readByte at the
        // same position.
        parcel.writeByte(this.autoBackNaviData ? (byte) 1 : 0);
    }
}
