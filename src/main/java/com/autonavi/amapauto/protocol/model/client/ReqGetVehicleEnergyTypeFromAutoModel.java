/*
 * Request with no fields of its own, identified by protocol ID 80145 when built with the
 * no-argument constructor. writeToParcel and the Parcel constructor pass everything through to the
 * base class, so the parcel holds only inherited data.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGetVehicleEnergyTypeFromAutoModel extends ProtocolBaseModel {
    /**
     * Used by the Parcel framework to turn received bytes back into this type; newArray gives a
     * sized array of nulls.
     */
    public static final Parcelable.Creator<ReqGetVehicleEnergyTypeFromAutoModel> CREATOR = new Parcelable.Creator<ReqGetVehicleEnergyTypeFromAutoModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqGetVehicleEnergyTypeFromAutoModel createFromParcel(Parcel parcel) {
            return new ReqGetVehicleEnergyTypeFromAutoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqGetVehicleEnergyTypeFromAutoModel[] newArray(int i) {
            return new ReqGetVehicleEnergyTypeFromAutoModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ReqGetVehicleEnergyTypeFromAutoModel() {
        setProtocolID(80145);
    }

    public ReqGetVehicleEnergyTypeFromAutoModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public String toString() {
        // Returns "" because nothing is appended.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
