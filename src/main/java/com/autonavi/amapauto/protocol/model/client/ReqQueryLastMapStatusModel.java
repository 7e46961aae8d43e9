/*
 * Represents a request with no payload besides the base data. The no-argument constructor tags it
 * with its protocol ID, and parceling in both directions is left wholly to the base class.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqQueryLastMapStatusModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqQueryLastMapStatusModel> CREATOR = new Parcelable.Creator<ReqQueryLastMapStatusModel>() {
        public ReqQueryLastMapStatusModel createFromParcel(Parcel in) {
            return new ReqQueryLastMapStatusModel(in);
        }

        public ReqQueryLastMapStatusModel[] newArray(int size) {
            return new ReqQueryLastMapStatusModel[size];
        }
    };

    public ReqQueryLastMapStatusModel() {
        setProtocolID(80026);
    }

    /**
     * Reads nothing after super(in), matching writeToParcel, which writes nothing after the base
     * data.
     */
    public ReqQueryLastMapStatusModel(Parcel in) {
        super(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        return b.toString();
    }
}
