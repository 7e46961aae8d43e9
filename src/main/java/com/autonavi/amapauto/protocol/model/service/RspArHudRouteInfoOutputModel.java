/*
 * Response model holding an integer and a list of RoutePointlist items, sent through a Parcel
 * after the base-class state with the integer first. The reading constructor rebuilds the list
 * through RoutePointlist.CREATOR in the same order. toString prints both fields and handles a null
 * list.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.RoutePointlist;

import java.util.ArrayList;

@Keep
public class RspArHudRouteInfoOutputModel extends ProtocolBaseModel {
    /**
     * Starts at 0, and that value is sent when never set.
     */
    public int routeExist = 0;
    public ArrayList<RoutePointlist> routePointlist;

    public int getRouteExist() {
        return this.routeExist;
    }

    public ArrayList<RoutePointlist> getRoutePointlist() {
        return this.routePointlist;
    }

    public RspArHudRouteInfoOutputModel() {
        setProtocolID(80159);
    }

    public void setRouteExist(int i) {
        this.routeExist = i;
    }

    public void setRoutePointlist(ArrayList<RoutePointlist> arrayList) {
        this.routePointlist = arrayList;
    }

    /**
     * Order must match writeToParcel: the int first, then the typed list.
     */
    public RspArHudRouteInfoOutputModel(Parcel parcel) {
        super(parcel);
        this.routeExist = parcel.readInt();
        this.routePointlist = parcel.createTypedArrayList(RoutePointlist.CREATOR);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("routeExist");
        sb.append(": ");
        sb.append(this.routeExist);
        sb.append("\n");
        sb.append("routePointlist");
        sb.append(": ");
        ArrayList<RoutePointlist> arrayList = this.routePointlist;
        // Avoids a NullPointerException when the list was never set or was sent as null.
        sb.append(arrayList != null ? arrayList.toString() : "null");
        sb.append("\n");
        return sb.toString();
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.routeExist);
        // A null list round-trips as null, and an empty list round-trips as empty.
        parcel.writeTypedList(this.routePointlist);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RspArHudRouteInfoOutputModel> CREATOR = new Parcelable.Creator<RspArHudRouteInfoOutputModel>() {

        @Override // android.os.Parcelable.Creator
        public RspArHudRouteInfoOutputModel createFromParcel(Parcel parcel) {
            return new RspArHudRouteInfoOutputModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RspArHudRouteInfoOutputModel[] newArray(int i) {
            return new RspArHudRouteInfoOutputModel[i];
        }
    };
}
