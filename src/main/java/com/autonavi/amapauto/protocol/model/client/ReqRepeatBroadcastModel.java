/*
 * Describes a request that carries no data of its own and is identified by the protocol ID its
 * no-argument constructor sets. CREATOR rebuilds it from a Parcel through super(in) alone, and
 * writeToParcel likewise writes only the base data.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqRepeatBroadcastModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqRepeatBroadcastModel> CREATOR = new Parcelable.Creator<ReqRepeatBroadcastModel>() {
        public ReqRepeatBroadcastModel createFromParcel(Parcel in) {
            return new ReqRepeatBroadcastModel(in);
        }

        public ReqRepeatBroadcastModel[] newArray(int size) {
            return new ReqRepeatBroadcastModel[size];
        }
    };

    public ReqRepeatBroadcastModel() {
        setProtocolID(80083);
    }

    public ReqRepeatBroadcastModel(Parcel in) {
        super(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Always an empty string, as the class declares no fields.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        return b.toString();
    }
}
