/*
 * Wraps one integer route preference as a parcelable protocol request. A sender builds it through
 * the no-argument constructor, which sets the protocol ID, and then calls setRoutePreferSet. The
 * receiving process rebuilds it through CREATOR and the Parcel constructor.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqNaviPreferSetModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqNaviPreferSetModel> CREATOR = new Parcelable.Creator<ReqNaviPreferSetModel>() {
        public ReqNaviPreferSetModel createFromParcel(Parcel in) {
            return new ReqNaviPreferSetModel(in);
        }

        public ReqNaviPreferSetModel[] newArray(int size) {
            return new ReqNaviPreferSetModel[size];
        }
    };
    public int routePreferSet = 0;

    public ReqNaviPreferSetModel() {
        setProtocolID(80179);
    }

    public ReqNaviPreferSetModel(Parcel in) {
        super(in);
        // Must be the first read after super(in), because writeToParcel writes this int right
        // after the base data.
        routePreferSet = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.routePreferSet);
    }

    public int getRoutePreferSet() {
        return this.routePreferSet;
    }

    public void setRoutePreferSet(int x) {
        this.routePreferSet = x;
    }

    /**
     * Prints only routePreferSet, without calling the base class's toString.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("routePreferSet: ").append(this.routePreferSet).append("\n");
        return b.toString();
    }
}
