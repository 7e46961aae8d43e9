/*
 * Request without fields of its own, marked with protocol id 80154 by the no-argument constructor.
 * Its parcel contents are only the base class's data: writeToParcel and the Parcel constructor
 * each delegate to super, and CREATOR routes unmarshalling through that constructor.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqFuncConfigLoadingStatusModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqFuncConfigLoadingStatusModel> CREATOR = new Parcelable.Creator<ReqFuncConfigLoadingStatusModel>() {
        @Override
        public ReqFuncConfigLoadingStatusModel createFromParcel(Parcel parcel) {
            return new ReqFuncConfigLoadingStatusModel(parcel);
        }

        @Override
        public ReqFuncConfigLoadingStatusModel[] newArray(int i) {
            return new ReqFuncConfigLoadingStatusModel[i];
        }
    };

    public ReqFuncConfigLoadingStatusModel() {
        setProtocolID(80154);
    }

    public ReqFuncConfigLoadingStatusModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // There is nothing to print, so the result is an empty string.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
