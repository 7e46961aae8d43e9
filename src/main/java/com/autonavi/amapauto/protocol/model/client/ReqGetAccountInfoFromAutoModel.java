/*
 * Request with no fields beyond the base class, identified by protocol id 80141, which the
 * no-argument constructor sets. Parceling and unparceling delegate fully to the base class, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGetAccountInfoFromAutoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGetAccountInfoFromAutoModel> CREATOR = new Parcelable.Creator<ReqGetAccountInfoFromAutoModel>() {
        @Override
        public ReqGetAccountInfoFromAutoModel createFromParcel(Parcel parcel) {
            return new ReqGetAccountInfoFromAutoModel(parcel);
        }

        @Override
        public ReqGetAccountInfoFromAutoModel[] newArray(int i) {
            return new ReqGetAccountInfoFromAutoModel[i];
        }
    };

    public ReqGetAccountInfoFromAutoModel() {
        setProtocolID(80141);
    }

    public ReqGetAccountInfoFromAutoModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // There are no fields, so the builder yields an empty string.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
