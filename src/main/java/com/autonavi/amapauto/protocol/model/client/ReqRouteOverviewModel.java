/*
 * Holds one int, isShow, as a Parcelable data holder that is filled by a constructor, a setter or
 * unparceling. Both non-Parcel constructors stamp protocol ID 80076, while the Parcel path takes
 * its base data from super(parcel) and then reads isShow.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqRouteOverviewModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqRouteOverviewModel> CREATOR = new Parcelable.Creator<ReqRouteOverviewModel>() {
        @Override
        public ReqRouteOverviewModel createFromParcel(Parcel parcel) {
            return new ReqRouteOverviewModel(parcel);
        }

        @Override
        public ReqRouteOverviewModel[] newArray(int size) {
            return new ReqRouteOverviewModel[size];
        }
    };
    /**
     * Stays 0 when the no-argument constructor is used; no range is checked anywhere in this
     * class.
     */
    public int isShow;

    public ReqRouteOverviewModel() {
        setProtocolID(80076);
    }

    public ReqRouteOverviewModel(int isShow) {
        setProtocolID(80076);
        this.isShow = isShow;
    }

    public ReqRouteOverviewModel(Parcel parcel) {
        super(parcel);
        this.isShow = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getIsShow() {
        return this.isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("isShow: ");
        sb.append(this.isShow);
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written after the base data and read back by the Parcel constructor at the same
        // position; any new field has to be appended to both methods in matching order.
        parcel.writeInt(this.isShow);
    }
}
