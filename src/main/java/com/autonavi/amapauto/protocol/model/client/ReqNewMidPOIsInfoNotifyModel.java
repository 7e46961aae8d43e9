/*
 * Represents a request with no payload of its own, identified only by the protocol ID set in the
 * no-argument constructor. Parceling passes straight through to the base class in both directions,
 * so the stream holds nothing beyond the base data.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqNewMidPOIsInfoNotifyModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqNewMidPOIsInfoNotifyModel> CREATOR = new Parcelable.Creator<ReqNewMidPOIsInfoNotifyModel>() {
        public ReqNewMidPOIsInfoNotifyModel createFromParcel(Parcel in) {
            return new ReqNewMidPOIsInfoNotifyModel(in);
        }

        public ReqNewMidPOIsInfoNotifyModel[] newArray(int size) {
            return new ReqNewMidPOIsInfoNotifyModel[size];
        }
    };

    public ReqNewMidPOIsInfoNotifyModel() {
        setProtocolID(80138);
    }

    public ReqNewMidPOIsInfoNotifyModel(Parcel in) {
        super(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Returns an empty string, since the model has no fields of its own to list.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        return b.toString();
    }
}
