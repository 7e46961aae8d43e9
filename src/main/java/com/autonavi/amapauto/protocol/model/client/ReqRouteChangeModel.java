/*
 * Holds a single long, num, as a Parcelable data holder, tagged with protocol ID 80156 by the
 * no-argument constructor. The Parcel constructor and writeToParcel handle the base class's data
 * first and num after it, so the two must stay in step.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqRouteChangeModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqRouteChangeModel> CREATOR = new Parcelable.Creator<ReqRouteChangeModel>() {
        @Override
        public ReqRouteChangeModel createFromParcel(Parcel parcel) {
            return new ReqRouteChangeModel(parcel);
        }

        @Override
        public ReqRouteChangeModel[] newArray(int size) {
            return new ReqRouteChangeModel[size];
        }
    };
    public long num = 0L;

    public ReqRouteChangeModel() {
        setProtocolID(80156);
    }

    public ReqRouteChangeModel(Parcel parcel) {
        // super(parcel) has to consume the base data before readLong, because writeToParcel writes
        // num only after the base part.
        super(parcel);
        this.num = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getNum() {
        return this.num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    @Override
    public String toString() {
        // Produces only "num: <value>\n", e.g. "num: 3\n" for num 3; base-class fields are not
        // included.
        StringBuilder sb = new StringBuilder();
        sb.append("num: ");
        sb.append(this.num);
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeLong(this.num);
    }
}
