/*
 * Parcelable message with no fields of its own: a fresh instance carries only protocol ID 80175,
 * and parceling moves just the ProtocolBaseModel data.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspOpenNaviFuncModel extends ProtocolBaseModel {
    public RspOpenNaviFuncModel() {
        setProtocolID(80175);
    }

    public RspOpenNaviFuncModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns an empty string because there are no fields to print; base-class state is not shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.toString();
    }

    /**
     * Delegates entirely to the superclass; any field added here must be written here and read in
     * the Parcel constructor in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<RspOpenNaviFuncModel> CREATOR = new Parcelable.Creator<RspOpenNaviFuncModel>() {
        @Override
        public RspOpenNaviFuncModel createFromParcel(Parcel parcel) {
            return new RspOpenNaviFuncModel(parcel);
        }

        @Override
        public RspOpenNaviFuncModel[] newArray(int size) {
            return new RspOpenNaviFuncModel[size];
        }
    };
}
