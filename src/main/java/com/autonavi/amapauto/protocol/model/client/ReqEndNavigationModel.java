/*
 * Request with no fields of its own, identified only by protocol id 80078, which the no-argument
 * constructor sets. Its parcel form is exactly what the base class writes and reads, so both
 * directions simply delegate to super.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqEndNavigationModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqEndNavigationModel> CREATOR = new Parcelable.Creator<ReqEndNavigationModel>() {
        @Override
        public ReqEndNavigationModel createFromParcel(Parcel parcel) {
            return new ReqEndNavigationModel(parcel);
        }

        @Override
        public ReqEndNavigationModel[] newArray(int i) {
            return new ReqEndNavigationModel[i];
        }
    };

    public ReqEndNavigationModel() {
        setProtocolID(80078);
    }

    public ReqEndNavigationModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // There are no fields to print, so the builder stays empty and the result is an empty
        // string.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
