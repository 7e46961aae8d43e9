/*
 * Defines a payload-free request recognised only by the protocol ID that the no-argument
 * constructor sets. Parcel reading and writing are handed straight to the base class, and toString
 * yields an empty string.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqPathConfigInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqPathConfigInfoModel> CREATOR = new Parcelable.Creator<ReqPathConfigInfoModel>() {
        public ReqPathConfigInfoModel createFromParcel(Parcel in) {
            return new ReqPathConfigInfoModel(in);
        }

        public ReqPathConfigInfoModel[] newArray(int size) {
            return new ReqPathConfigInfoModel[size];
        }
    };

    public ReqPathConfigInfoModel() {
        setProtocolID(80129);
    }

    /**
     * Does not call setProtocolID; any ID on a received copy comes from what super(in) restores.
     */
    public ReqPathConfigInfoModel(Parcel in) {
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
