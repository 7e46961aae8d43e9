/*
 * Carries one route point across a Parcel: an area value, a confidence value and X, Y, Z
 * coordinates, placed after the ProtocolBaseModel part. CREATOR rebuilds instances through the
 * Parcel constructor. That constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two methods must always change together.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RoutePointlist extends ProtocolBaseModel {
    /**
     * createFromParcel hands the Parcel to the Parcel constructor; newArray only allocates an
     * array of the requested size whose slots are null.
     */
    public static final Parcelable.Creator<RoutePointlist> CREATOR = new Parcelable.Creator<RoutePointlist>() {
        @Override
        public RoutePointlist createFromParcel(Parcel parcel) {
            return new RoutePointlist(parcel);
        }

        @Override
        public RoutePointlist[] newArray(int size) {
            return new RoutePointlist[size];
        }
    };
    public int area;
    public int confidence;
    public double pointX;
    public double pointY;
    public double pointZ;

    public RoutePointlist() {
        this.area = 0;
        this.confidence = 0;
    }

    /**
     * Reads the base part first through super(parcel), then two ints and three doubles. The zeros
     * assigned just before are overwritten by the reads that follow.
     */
    public RoutePointlist(Parcel parcel) {
        super(parcel);
        this.area = 0;
        this.confidence = 0;
        this.area = parcel.readInt();
        this.confidence = parcel.readInt();
        this.pointX = parcel.readDouble();
        this.pointY = parcel.readDouble();
        this.pointZ = parcel.readDouble();
    }

    public void setPointX(double pointX) {
        this.pointX = pointX;
    }

    public void setPointY(double pointY) {
        this.pointY = pointY;
    }

    public void setPointZ(double pointZ) {
        this.pointZ = pointZ;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getArea() {
        return this.area;
    }

    public int getConfidence() {
        return this.confidence;
    }

    public double getPointX() {
        return this.pointX;
    }

    public double getPointY() {
        return this.pointY;
    }

    public double getPointZ() {
        return this.pointZ;
    }

    @Override
    public String toString() {
        // Example: area 3, confidence 80 and points 1.5, 2.5, 0.0 give 'routePointArea: 3',
        // 'routePointConfi: 80', 'routePointX: 1.5', 'routePointY: 2.5' and 'routePointZ: 0.0' on
        // separate lines, with a trailing newline after the last one as well.
        return "routePointArea: " + this.area + "\nroutePointConfi: " + this.confidence + "\nroutePointX: " + this.pointX + "\nroutePointY: " + this.pointY + "\nroutePointZ: " + this.pointZ + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base fields go first so that the reading constructor, which calls super(parcel) first,
        // sees the same layout. After them this class adds 4 + 4 + 8 + 8 + 8 = 32 bytes.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.area);
        parcel.writeInt(this.confidence);
        parcel.writeDouble(this.pointX);
        parcel.writeDouble(this.pointY);
        parcel.writeDouble(this.pointZ);
    }
}
