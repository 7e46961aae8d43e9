/*
 * Field-less request identified by protocol id 80045, which only the no-argument constructor sets.
 * Parceling adds nothing beyond the base class's data, so writeToParcel and the Parcel constructor
 * both just call super.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqExitAutoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqExitAutoModel> CREATOR = new Parcelable.Creator<ReqExitAutoModel>() {
        @Override
        public ReqExitAutoModel createFromParcel(Parcel parcel) {
            return new ReqExitAutoModel(parcel);
        }

        @Override
        public ReqExitAutoModel[] newArray(int i) {
            return new ReqExitAutoModel[i];
        }
    };

    public ReqExitAutoModel() {
        setProtocolID(80045);
    }

    public ReqExitAutoModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns an empty string, since there is no field to list.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
