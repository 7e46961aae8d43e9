/*
 * Parcelable message for protocol 80164 describing a route as a start point, an end point and an
 * ordered list of via points, each a ProtocolPoi. writeToParcel stores end, then start, then the
 * list after the base data, so end comes before start in the parcel. The Parcel constructor reads
 * in that same order. Any of the three may be null.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolPoi;

import java.util.ArrayList;

@Keep
public  class RspGetRouteContinueInfoModel extends ProtocolBaseModel {

    public ProtocolPoi endPoi;

    public ProtocolPoi startPoi;

    /**
     * Null and empty stay distinct across a parcel round trip: writeTypedList marks a null list,
     * and createTypedArrayList returns null for it.
     */
    public ArrayList<ProtocolPoi> viaPois;

    public RspGetRouteContinueInfoModel(){
        setProtocolID(80164);
    }

    /**
     * readParcelable needs ProtocolPoi's class loader to find its CREATOR. createTypedArrayList
     * uses the CREATOR directly, so the list needs no loader.
     */
    public RspGetRouteContinueInfoModel(Parcel in) {
        super(in);
        endPoi = in.readParcelable(ProtocolPoi.class.getClassLoader());
        startPoi = in.readParcelable(ProtocolPoi.class.getClassLoader());
        viaPois = in.createTypedArrayList(ProtocolPoi.CREATOR);
    }

    public static final Creator<RspGetRouteContinueInfoModel> CREATOR = new Creator<RspGetRouteContinueInfoModel>() {
        @Override
        public RspGetRouteContinueInfoModel createFromParcel(Parcel in) {
            return new RspGetRouteContinueInfoModel(in);
        }

        @Override
        public RspGetRouteContinueInfoModel[] newArray(int size) {
            return new RspGetRouteContinueInfoModel[size];
        }
    };

    public ProtocolPoi getEndPoi() {
        return endPoi;
    }

    public ProtocolPoi getStartPoi() {
        return startPoi;
    }

    public ArrayList<ProtocolPoi> getViaPois() {
        return viaPois;
    }

    public void setEndPoi(ProtocolPoi endPoi) {
        this.endPoi = endPoi;
    }

    public void setStartPoi(ProtocolPoi startPoi) {
        this.startPoi = startPoi;
    }

    public void setViaPois(ArrayList<ProtocolPoi> viaPois) {
        this.viaPois = viaPois;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part is null-checked so an unset route prints "null" instead of throwing. The list
        // prints through ArrayList's toString, which calls each ProtocolPoi's toString.
        sb.append("endPoi").append(": ").append(endPoi != null ? endPoi.toString() : "null").append("\n");
        sb.append("startPoi").append(": ").append(startPoi != null ? startPoi.toString() : "null").append("\n");
        sb.append("viaPois").append(": ").append(viaPois != null ? viaPois.toString() : "null").append("\n");
        return sb.toString();
    }

    /**
     * writeParcelable also records the class name so readParcelable can resolve it. writeTypedList
     * writes only element data, which is why the reader passes ProtocolPoi.CREATOR for the list.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(endPoi, flags);
        dest.writeParcelable(startPoi, flags);
        dest.writeTypedList(viaPois);
    }

}
