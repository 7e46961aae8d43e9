/*
 * Request with no fields of its own, tagged with protocol ID 80046 by its no-argument constructor.
 * Parceling passes through to the base class, and toString returns an empty string.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqMinimizeAutoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqMinimizeAutoModel> CREATOR = new Parcelable.Creator<ReqMinimizeAutoModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqMinimizeAutoModel createFromParcel(Parcel parcel) {
            return new ReqMinimizeAutoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqMinimizeAutoModel[] newArray(int i) {
            return new ReqMinimizeAutoModel[i];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ReqMinimizeAutoModel() {
        setProtocolID(80046);
    }

    /**
     * Used by CREATOR; it reads only the inherited fields, in the order the base writeToParcel
     * wrote them.
     */
    public ReqMinimizeAutoModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public String toString() {
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
