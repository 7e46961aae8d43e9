/*
 * Carries one integer type across an Android Parcel under protocol ID 30606. The value is written
 * after the base-class fields and read back at the same position.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestCarHWStatusModel extends ProtocolBaseModel {
    public int type;

    public int getType() {
        return this.type;
    }

    public void setType(int i) {
        this.type = i;
    }

    /**
     * There is no no-argument constructor, so callers must supply the type. This is also the only
     * place the protocol ID is set.
     */
    public RequestCarHWStatusModel(int i) {
        this.type = i;
        setProtocolID(30606);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.type);
    }

    public RequestCarHWStatusModel(Parcel parcel) {
        super(parcel);
        // Read right after super(parcel), mirroring the single writeInt in writeToParcel.
        this.type = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestCarHWStatusModel> CREATOR = new Parcelable.Creator<RequestCarHWStatusModel>() {
        @Override
        public RequestCarHWStatusModel createFromParcel(Parcel parcel) {
            return new RequestCarHWStatusModel(parcel);
        }

        @Override
        public RequestCarHWStatusModel[] newArray(int i) {
            return new RequestCarHWStatusModel[i];
        }
    };
}
