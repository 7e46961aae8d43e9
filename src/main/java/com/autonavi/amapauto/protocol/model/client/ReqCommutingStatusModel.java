/*
 * A protocol request with no fields of its own: only the base class data and the protocol ID set
 * by the no-argument constructor travel in the Parcel.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqCommutingStatusModel extends ProtocolBaseModel {


    public static final Parcelable.Creator<ReqCommutingStatusModel> CREATOR = new Parcelable.Creator<ReqCommutingStatusModel>() {
        public ReqCommutingStatusModel createFromParcel(Parcel source) {
            return new ReqCommutingStatusModel(source);
        }

        public ReqCommutingStatusModel[] newArray(int size) {
            return new ReqCommutingStatusModel[size];
        }
    };

    public ReqCommutingStatusModel() {
        setProtocolID(80128);
    }


    public ReqCommutingStatusModel(Parcel source) {
        // Nothing follows the base data, so reading ends here, in step with writeToParcel.
        super(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Always returns an empty string, since there are no fields to list and the base data is
        // not printed.
        return sb.toString();
    }

}
