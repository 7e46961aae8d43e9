/*
 * Request message with no payload of its own, tagged with protocol ID 80148 by its no-argument
 * constructor. Parceling writes and reads only the inherited base fields, and toString returns an
 * empty string.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGetManufactureInfoFromAutoModel extends ProtocolBaseModel {
    /**
     * Rebuilds an instance through the Parcel constructor, which reads the inherited fields back
     * in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<ReqGetManufactureInfoFromAutoModel> CREATOR = new Parcelable.Creator<ReqGetManufactureInfoFromAutoModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqGetManufactureInfoFromAutoModel createFromParcel(Parcel parcel) {
            return new ReqGetManufactureInfoFromAutoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqGetManufactureInfoFromAutoModel[] newArray(int i) {
            return new ReqGetManufactureInfoFromAutoModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ReqGetManufactureInfoFromAutoModel() {
        setProtocolID(80148);
    }

    public ReqGetManufactureInfoFromAutoModel(Parcel parcel) {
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
