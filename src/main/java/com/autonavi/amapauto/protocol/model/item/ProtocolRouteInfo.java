/*
 * Holds a planned route's summary figures and lists as a Parcelable model whose Parcel layout has
 * grown over five data versions. After the base part and a fixed block, each getDataVersion gate
 * from 1 to 5 appends one group of fields, so the constructor and writeToParcel must apply
 * identical gates in identical order, since a Parcel carries no field names. Nested traffic
 * segments go through RouteTMCSegment's own Parcelable code.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RouteTMCSegment;

import java.util.ArrayList;

/**
 * Summary of one planned route: time, distance, costs and its traffic segments.
 */
public class ProtocolRouteInfo extends ProtocolBaseModel {
    public static final Parcelable.Creator<ProtocolRouteInfo> CREATOR = new Parcelable.Creator<ProtocolRouteInfo>() {
        @Override
        public ProtocolRouteInfo createFromParcel(Parcel parcel) {
            return new ProtocolRouteInfo(parcel);
        }

        @Override
        public ProtocolRouteInfo[] newArray(int size) {
            return new ProtocolRouteInfo[size];
        }
    };

    /**
     * time is written with writeLong and distance with writeInt, so their reads in the constructor
     * must keep those widths.
     */
    public long time;
    public int distance;
    public String totalTimeDes;
    public String totalDistanceDes;
    public int tolls;
    public int trafficLights;
    public int routePreference;
    public String labelText;
    /**
     * tmcSegments may be null; writeTypedList then writes a -1 length and createTypedArrayList
     * reads it back as null rather than an empty list.
     */
    public ArrayList<RouteTMCSegment> tmcSegments;
    public int viaPoiDistance;
    public int viaPoiTime;
    /**
     * streetNames and viaCityNames follow the same rule through writeStringList and
     * createStringArrayList: a null list comes back as null.
     */
    public ArrayList<String> streetNames;
    public int oddNum;
    public String totalOddDistance;
    public ArrayList<String> viaCityNames;

    public ProtocolRouteInfo() {
    }

    /**
     * Reads in writeToParcel's order; super(parcel) runs first so the base part is consumed before
     * time, and the gates below are checked only after it.
     */
    public ProtocolRouteInfo(Parcel parcel) {
        super(parcel);
        this.time = parcel.readLong();
        this.distance = parcel.readInt();
        this.totalTimeDes = parcel.readString();
        this.totalDistanceDes = parcel.readString();
        this.tolls = parcel.readInt();
        this.trafficLights = parcel.readInt();
        // Example: at data version 3 the parcel holds routePreference, labelText, the segment list
        // and both via-point figures, while streetNames, oddNum, totalOddDistance and viaCityNames
        // keep their defaults of null or 0.
        if (getDataVersion() >= 1) {
            this.routePreference = parcel.readInt();
            this.labelText = parcel.readString();
        }
        if (getDataVersion() >= 2) {
            // RouteTMCSegment.CREATOR builds each element, so that class's own write and read
            // order governs the bytes inside this list.
            this.tmcSegments = parcel.createTypedArrayList(RouteTMCSegment.CREATOR);
        }
        if (getDataVersion() >= 3) {
            this.viaPoiDistance = parcel.readInt();
            this.viaPoiTime = parcel.readInt();
        }
        if (getDataVersion() >= 4) {
            this.streetNames = parcel.createStringArrayList();
        }
        if (getDataVersion() >= 5) {
            this.oddNum = parcel.readInt();
            this.totalOddDistance = parcel.readString();
            this.viaCityNames = parcel.createStringArrayList();
        }
    }

    /**
     * Returns 5, the same as the highest data-version gate in the constructor and writeToParcel.
     */
    @Override
    public int getModelVersion() {
        return 5;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getTotalTimeDes() {
        return this.totalTimeDes;
    }

    public void setTotalTimeDes(String totalTimeDes) {
        this.totalTimeDes = totalTimeDes;
    }

    public String getTotalDistanceDes() {
        return this.totalDistanceDes;
    }

    public void setTotalDistanceDes(String totalDistanceDes) {
        this.totalDistanceDes = totalDistanceDes;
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

    public ArrayList<RouteTMCSegment> getTmcSegments() {
        return this.tmcSegments;
    }

    public void setTmcSegments(ArrayList<RouteTMCSegment> tmcSegments) {
        this.tmcSegments = tmcSegments;
    }

    public int getViaPoiDistance() {
        return this.viaPoiDistance;
    }

    public void setViaPoiDistance(int viaPoiDistance) {
        this.viaPoiDistance = viaPoiDistance;
    }

    public int getViaPoiTime() {
        return this.viaPoiTime;
    }

    public void setViaPoiTime(int viaPoiTime) {
        this.viaPoiTime = viaPoiTime;
    }

    public ArrayList<String> getStreetNames() {
        return this.streetNames;
    }

    public void setStreetNames(ArrayList<String> streetNames) {
        this.streetNames = streetNames;
    }

    public int getOddNum() {
        return this.oddNum;
    }

    public void setOddNum(int oddNum) {
        this.oddNum = oddNum;
    }

    public String getTotalOddDistance() {
        return this.totalOddDistance;
    }

    public void setTotalOddDistance(String totalOddDistance) {
        this.totalOddDistance = totalOddDistance;
    }

    public ArrayList<String> getViaCityNames() {
        return this.viaCityNames;
    }

    public void setViaCityNames(ArrayList<String> viaCityNames) {
        this.viaCityNames = viaCityNames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Base part, time, distance, the two descriptions, tolls, trafficLights; routePreference and labelText from data version 1, tmcSegments from 2, the via-point figures from 3, streetNames from 4, the odd-number fields and viaCityNames from 5. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every write below pairs with the read of the same type and position in the constructor;
        // a mismatch, such as writeInt against readLong for time, would misplace all later fields.
        super.writeToParcel(parcel, flags);
        parcel.writeLong(this.time);
        parcel.writeInt(this.distance);
        parcel.writeString(this.totalTimeDes);
        parcel.writeString(this.totalDistanceDes);
        parcel.writeInt(this.tolls);
        parcel.writeInt(this.trafficLights);
        if (getDataVersion() >= 1) {
            parcel.writeInt(this.routePreference);
            parcel.writeString(this.labelText);
        }
        if (getDataVersion() >= 2) {
            // writeTypedList writes the count and then each segment through its own writeToParcel,
            // which createTypedArrayList reverses with RouteTMCSegment.CREATOR.
            parcel.writeTypedList(this.tmcSegments);
        }
        if (getDataVersion() >= 3) {
            parcel.writeInt(this.viaPoiDistance);
            parcel.writeInt(this.viaPoiTime);
        }
        if (getDataVersion() >= 4) {
            parcel.writeStringList(this.streetNames);
        }
        if (getDataVersion() >= 5) {
            parcel.writeInt(this.oddNum);
            parcel.writeString(this.totalOddDistance);
            parcel.writeStringList(this.viaCityNames);
        }
    }
}
