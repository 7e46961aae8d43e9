/*
 * Payload-free query request marked only by the protocol ID set in its no-argument constructor;
 * reading from and writing to a Parcel go straight to the base class.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqQuerySavesModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqQuerySavesModel> CREATOR = new Parcelable.Creator<ReqQuerySavesModel>() {
        public ReqQuerySavesModel createFromParcel(Parcel in) {
            return new ReqQuerySavesModel(in);
        }

        public ReqQuerySavesModel[] newArray(int size) {
            return new ReqQuerySavesModel[size];
        }
    };

    /**
     * Unlike the versioned query-saves request, this model has no maxCount or requestType.
     */
    public ReqQuerySavesModel() {
        setProtocolID(80072);
    }

    public ReqQuerySavesModel(Parcel in) {
        super(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Returns an empty string, since no fields are declared here.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        return b.toString();
    }
}
