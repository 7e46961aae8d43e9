/*
 * Carries a route result with protocol ID 30402 across an Android Parcel: a count, a list of
 * ProtocolRouteInfo routes and a JSON string, plus origin and destination details. writeToParcel
 * always writes count, routes and json. It writes the ten origin, distance and destination fields
 * only when the base-class getDataVersion() is at least 1. The Parcel constructor reads in the
 * same order under the same gate. count is set separately and is not derived from routes.size().
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolRouteInfo;

import java.util.ArrayList;

public class RequestRouteResultModel extends ProtocolBaseModel {
    public int count;
    public String fromAddress;
    public double fromLat;
    public double fromLon;
    public String fromName;
    public ArrayList<ProtocolRouteInfo> routes;
    public String json;
    public String toAddress;
    public double toLat;
    public double toLon;
    public String toName;
    public String toPhone;
    public int distance;

    public void setFromLon(double d) {
        this.fromLon = d;
    }

    public void setFromAddress(String str) {
        this.fromAddress = str;
    }

    public void setRoutes(ArrayList<ProtocolRouteInfo> arrayList) {
        this.routes = arrayList;
    }

    public void setFromLat(double d) {
        this.fromLat = d;
    }

    public void setFromName(String str) {
        this.fromName = str;
    }

    public void setToLon(double d) {
        this.toLon = d;
    }

    public void setDistance(int i) {
        this.distance = i;
    }

    public void setToName(String str) {
        this.toName = str;
    }

    public void setToLat(double d) {
        this.toLat = d;
    }

    public void setToPhone(String str) {
        this.toPhone = str;
    }

    public int getCount() {
        return this.count;
    }

    public String getJson() {
        return this.json;
    }

    @Override
    public int getModelVersion() {
        // Reports 1, the level at which the gated origin and destination block begins.
        return 1;
    }

    public String getFromAddress() {
        return this.fromAddress;
    }

    public double getFromLon() {
        return this.fromLon;
    }

    public double getFromLat() {
        return this.fromLat;
    }

    public String getFromName() {
        return this.fromName;
    }

    public String getToName() {
        return this.toName;
    }

    public int getDistance() {
        return this.distance;
    }

    public ArrayList<ProtocolRouteInfo> getRoutes() {
        return this.routes;
    }

    public void setToAddress(String str) {
        this.toAddress = str;
    }

    public String getToPhone() {
        return this.toPhone;
    }

    public double getToLon() {
        return this.toLon;
    }

    public double getToLat() {
        return this.toLat;
    }

    public String getToAddress() {
        return this.toAddress;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setJson(String str) {
        this.json = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.count);
        // writeList tags each element with its type, which is why the reader needs a class loader;
        // a null list is written as a length of -1.
        parcel.writeList(this.routes);
        parcel.writeString(this.json);
        // Example: at data version 0 the payload ends after json. At 1 it continues with fromName,
        // fromAddress, fromLat, fromLon, then distance, then toName, toAddress, toPhone, toLat,
        // toLon.
        if (getDataVersion() >= 1) {
            parcel.writeString(this.fromName);
            parcel.writeString(this.fromAddress);
            parcel.writeDouble(this.fromLat);
            parcel.writeDouble(this.fromLon);
            parcel.writeInt(this.distance);
            parcel.writeString(this.toName);
            parcel.writeString(this.toAddress);
            parcel.writeString(this.toPhone);
            parcel.writeDouble(this.toLat);
            parcel.writeDouble(this.toLon);
        }
    }

    public RequestRouteResultModel() {
        setProtocolID(30402);
    }

    public RequestRouteResultModel(Parcel parcel) {
        super(parcel);
        this.count = parcel.readInt();
        // routes always gets a fresh list before readList fills it, so a null list from the sender
        // arrives as an empty list, not as null.
        this.routes = new ArrayList<>();
        // The ProtocolRouteInfo class loader lets readList rebuild the elements that writeList
        // tagged by type.
        parcel.readList(this.routes, ProtocolRouteInfo.class.getClassLoader());
        this.json = parcel.readString();
        // At data version 0 none of these are read, so the strings stay null and the numbers stay
        // 0.
        if (getDataVersion() >= 1) {
            this.fromName = parcel.readString();
            this.fromAddress = parcel.readString();
            this.fromLat = parcel.readDouble();
            this.fromLon = parcel.readDouble();
            this.distance = parcel.readInt();
            this.toName = parcel.readString();
            this.toAddress = parcel.readString();
            this.toPhone = parcel.readString();
            this.toLat = parcel.readDouble();
            this.toLon = parcel.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestRouteResultModel> CREATOR = new Parcelable.Creator<RequestRouteResultModel>() {
        @Override
        public RequestRouteResultModel createFromParcel(Parcel parcel) {
            return new RequestRouteResultModel(parcel);
        }

        @Override
        public RequestRouteResultModel[] newArray(int i) {
            return new RequestRouteResultModel[i];
        }
    };
}
