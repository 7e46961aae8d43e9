/*
 * Map-matching result for one moment: candidate list, dead-reckoning position, region data, speed,
 * times and route flags. It is Parcelable, but only eight scalar fields go through the parcel, in
 * a fixed order that writeToParcel and the parcel constructor must share. A copy read back has
 * candidates, both positions and regionInfo left null. toString, by contrast, also prints
 * candidates, drPosition and regionInfo.
 */
package com.autonavi.amapauto.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.common.Coord3DDouble;

import java.util.List;

public class LocMapMatchedResult implements Parcelable {
    /**
     * Android uses this to turn a parcel back into a result through the parcel constructor and to
     * make typed arrays.
     */
    public static final Parcelable.Creator<LocMapMatchedResult> CREATOR = new Parcelable.Creator<LocMapMatchedResult>() { // from class: com.autonavi.amapauto.location.model.LocMapMatchedResult.1
        @Override // android.os.Parcelable.Creator
        public LocMapMatchedResult createFromParcel(Parcel parcel) {
            return new LocMapMatchedResult(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public LocMapMatchedResult[] newArray(int size) {
            return new LocMapMatchedResult[size];
        }
    };
    public List<LocMapMatchedCandidate> candidates;
    public int contentVersion;
    public Coord3DDouble drPosition;
    /**
     * Marked deprecated along with its getter and setter; it is neither written to the parcel nor
     * printed by toString.
     */
    @Deprecated
    public Coord3DDouble mmPosition;
    public int regionId;
    public LocMapMatchedRegionInfoWrapper regionInfo;
    public float speed3D;
    public long timestamp;
    public long utc;
    /**
     * Until they are set, these three fields read as no route, route id 0 and off-road.
     */
    public boolean hasRoute = false;
    public int matchedRouteId = 0;
    public boolean onroad = false;

    public LocMapMatchedResult() {
    }

    public List<LocMapMatchedCandidate> getCandidates() {
        return this.candidates;
    }

    public int getContentVersion() {
        return this.contentVersion;
    }

    public Coord3DDouble getDrPosition() {
        return this.drPosition;
    }

    public int getMatchedRouteId() {
        return this.matchedRouteId;
    }

    @Deprecated
    public Coord3DDouble getMmPosition() {
        return this.mmPosition;
    }

    public int getRegionId() {
        return this.regionId;
    }

    public LocMapMatchedRegionInfoWrapper getRegionInfo() {
        return this.regionInfo;
    }

    public float getSpeed3D() {
        return this.speed3D;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public long getUtc() {
        return this.utc;
    }

    public boolean isHasRoute() {
        return this.hasRoute;
    }

    public boolean isOnroad() {
        return this.onroad;
    }

    public void setCandidates(List<LocMapMatchedCandidate> candidates) {
        this.candidates = candidates;
    }

    public void setContentVersion(int contentVersion) {
        this.contentVersion = contentVersion;
    }

    public void setDrPosition(Coord3DDouble drPosition) {
        this.drPosition = drPosition;
    }

    public void setHasRoute(boolean hasRoute) {
        this.hasRoute = hasRoute;
    }

    public void setMatchedRouteId(int matchedRouteId) {
        this.matchedRouteId = matchedRouteId;
    }

    @Deprecated
    public void setMmPosition(Coord3DDouble mmPosition) {
        this.mmPosition = mmPosition;
    }

    public void setOnroad(boolean onroad) {
        this.onroad = onroad;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionInfo(LocMapMatchedRegionInfoWrapper regionInfo) {
        this.regionInfo = regionInfo;
    }

    public void setSpeed3D(float speed3D) {
        this.speed3D = speed3D;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

    @Override
    public String toString() {
        // candidates is printed through List.toString, which calls toString on each element;
        // mmPosition is left out.
        return "LocMapMatchedResult{timestamp=" + this.timestamp + ", onroad=" + this.onroad + ", candidates="
                + this.candidates + ", drPosition=" + this.drPosition + ", utc=" + this.utc + ", speed3D="
                + this.speed3D + ", matchedRouteId=" + this.matchedRouteId + ", contentVersion="
                + this.contentVersion + ", regionId=" + this.regionId + ", hasRoute=" + this.hasRoute
                + ", regionInfo=" + this.regionInfo + "}";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order: long timestamp, byte onroad, long utc, float speed3D, three ints
        // (matchedRouteId, contentVersion, regionId), then byte hasRoute. The parcel constructor
        // must read exactly this sequence, because a Parcel keeps no field names.
        parcel.writeLong(this.timestamp);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte(this.onroad ? (byte) 1 : 0);
        parcel.writeLong(this.utc);
        parcel.writeFloat(this.speed3D);
        parcel.writeInt(this.matchedRouteId);
        parcel.writeInt(this.contentVersion);
        parcel.writeInt(this.regionId);
        parcel.writeByte(this.hasRoute ? (byte) 1 : 0);
    }

    public LocMapMatchedResult(Parcel parcel) {
        this.timestamp = parcel.readLong();
        // Any nonzero byte is read as true, so only 0 gives false.
        this.onroad = parcel.readByte() != 0;
        this.utc = parcel.readLong();
        this.speed3D = parcel.readFloat();
        this.matchedRouteId = parcel.readInt();
        this.contentVersion = parcel.readInt();
        this.regionId = parcel.readInt();
        this.hasRoute = parcel.readByte() != 0;
    }
}
