/*
 * Request message with no payload fields of its own, told apart only by the protocol ID 30605 that
 * its no-argument constructor sets. Parcelling is left wholly to ProtocolBaseModel, so only the
 * base fields are written and read back.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestCarVehicleInfoModel extends ProtocolBaseModel {
	public RequestCarVehicleInfoModel() {
        setProtocolID(30605);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * This path does not call setProtocolID, so after unparcelling the ID is whatever super(in)
     * restores.
     */
    public RequestCarVehicleInfoModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestCarVehicleInfoModel> CREATOR = new Parcelable.Creator<RequestCarVehicleInfoModel>() {
        @Override
        public RequestCarVehicleInfoModel createFromParcel(Parcel in) {
            return new RequestCarVehicleInfoModel(in);
        }

        @Override
        public RequestCarVehicleInfoModel[] newArray(int size) {
            return new RequestCarVehicleInfoModel[size];
        }
    };
}
