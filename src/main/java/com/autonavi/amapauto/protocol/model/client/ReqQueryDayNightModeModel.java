/*
 * Models a request with no fields of its own, distinguished only by the protocol ID stamped in the
 * no-argument constructor. Both parceling directions delegate entirely to the base class, so the
 * stream matches the base layout.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqQueryDayNightModeModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqQueryDayNightModeModel> CREATOR = new Parcelable.Creator<ReqQueryDayNightModeModel>() {
        public ReqQueryDayNightModeModel createFromParcel(Parcel in) {
            return new ReqQueryDayNightModeModel(in);
        }

        public ReqQueryDayNightModeModel[] newArray(int size) {
            return new ReqQueryDayNightModeModel[size];
        }
    };

    public ReqQueryDayNightModeModel() {
        setProtocolID(80025);
    }

    public ReqQueryDayNightModeModel(Parcel in) {
        super(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Yields an empty string because there is nothing of its own to print.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        return b.toString();
    }
}
