/*
 * Carries one route's distance, time, tolls, traffic-light count, preference and label across
 * process boundaries as a Parcelable built on the shared base model. A Parcel holds no field
 * names, so the Parcel constructor and writeToParcel must handle the same fields in the same order
 * and with the same types after the base part. CREATOR is the hook the platform calls to rebuild
 * instances on the receiving side.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * One route of a route comparison.
 */
public class Route extends ProtocolBaseModel {
    /**
     * The Parcelable contract needs this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, so the read order is defined in one place only.
     */
    public static final Parcelable.Creator<Route> CREATOR = new Parcelable.Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel parcel) {
            return new Route(parcel);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    public int distance;
    public long time;
    public int tolls;
    public int trafficLights;
    public int routePreference;
    public String labelText;

    public Route() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the base part through super, then int,
     * long, int, int, int, String. Swapping two reads, or reading time as an int on one side only,
     * shifts every later field.
     */
    public Route(Parcel parcel) {
        super(parcel);
        this.distance = parcel.readInt();
        this.time = parcel.readLong();
        this.tolls = parcel.readInt();
        this.trafficLights = parcel.readInt();
        this.routePreference = parcel.readInt();
        this.labelText = parcel.readString();
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTolls() {
        return this.tolls;
    }

    public void setTolls(int tolls) {
        this.tolls = tolls;
    }

    public int getTrafficLights() {
        return this.trafficLights;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }

    public int getRoutePreference() {
        return this.routePreference;
    }

    public void setRoutePreference(int routePreference) {
        this.routePreference = routePreference;
    }

    public String getLabelText() {
        return this.labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /** Base part, distance, time, tolls, trafficLights, routePreference, labelText. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The base part has to go first because the Parcel constructor consumes it first through
        // super(parcel).
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.distance);
        parcel.writeLong(this.time);
        parcel.writeInt(this.tolls);
        parcel.writeInt(this.trafficLights);
        parcel.writeInt(this.routePreference);
        parcel.writeString(this.labelText);
    }
}
