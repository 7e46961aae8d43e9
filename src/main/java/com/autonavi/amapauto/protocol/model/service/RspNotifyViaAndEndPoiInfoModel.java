/*
 * Carries the end point and the nearest via point (names, addresses, region names, type strings,
 * coordinates, distance and time values) through an Android Parcel, after whatever
 * ProtocolBaseModel itself parcels. The no-arg constructor tags a fresh local instance with
 * protocol ID 80187. The Parcel constructor rebuilds an instance from a parcel, and CREATOR
 * exposes that constructor to the framework. writeToParcel and the Parcel constructor must walk
 * the fields in one identical order after the superclass data, because a Parcel stores no field
 * names. The getters, setters and toString only read or write the public fields.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspNotifyViaAndEndPoiInfoModel extends ProtocolBaseModel {
    /**
     * Fields are public and mutable, so callers can bypass the setters; each String field is null
     * until it is set or read from a parcel.
     */
    public String arrivePoiType;
    public String endPoiAddr;
    public String endPoiCityName;
    public String endPoiDistrictName;
    /**
     * End-point coordinates are doubles, so they need readDouble and writeDouble at their parcel
     * positions, unlike the int arrivePoi coordinates above.
     */
    public double endPoiLatitude;
    public double endPoiLongitude;
    public String endPoiName;
    public String endPoiType;
    public String nearestViaPoiAddr;
    public String nearestViaPoiCityName;
    public String nearestViaPoiDistrictName;
    public double nearestViaPoiLatitude;
    public double nearestViaPoiLongitude;
    public String nearestViaPoiName;
    public String nearestViaPoiProvinceName;
    public String nearestViaPoiTypeCode;
    /**
     * Kept as a String rather than a number; it is parceled and printed as-is, with no parsing.
     */
    public String viaPoiArrivalTime;
    /**
     * These four ints are set to 0 explicitly, which matches Java's default; a parcel-built
     * instance overwrites all four with the values read.
     */
    public int arrivePoiLatitude = 0;
    public int arrivePoiLongitude = 0;
    public int viaPoiDistance = 0;
    public int viaPoiTime = 0;

    /**
     * Used when building an outgoing instance locally; the Parcel constructor below makes no
     * setProtocolID call of its own.
     */
    public RspNotifyViaAndEndPoiInfoModel() {
        setProtocolID(80187);
    }

    /**
     * Reads the superclass data first, then the fields in exactly the order writeToParcel writes
     * them: 2 ints, 4 strings, 2 doubles, 5 strings, 2 doubles, 4 strings, then 2 ints. For
     * example, a field added to writeToParcel but not read here would leave the rest of that
     * parcel misread by whatever reads next.
     */
    public RspNotifyViaAndEndPoiInfoModel(Parcel parcel) {
        super(parcel);
        this.arrivePoiLatitude = parcel.readInt();
        this.arrivePoiLongitude = parcel.readInt();
        this.arrivePoiType = parcel.readString();
        this.endPoiAddr = parcel.readString();
        this.endPoiCityName = parcel.readString();
        this.endPoiDistrictName = parcel.readString();
        // This readDouble pairs with the writeDouble at the same position in writeToParcel; a
        // readInt here would consume only 4 of the 8 bytes and misalign every later read.
        this.endPoiLatitude = parcel.readDouble();
        this.endPoiLongitude = parcel.readDouble();
        this.endPoiName = parcel.readString();
        this.endPoiType = parcel.readString();
        this.nearestViaPoiAddr = parcel.readString();
        this.nearestViaPoiCityName = parcel.readString();
        this.nearestViaPoiDistrictName = parcel.readString();
        this.nearestViaPoiLatitude = parcel.readDouble();
        this.nearestViaPoiLongitude = parcel.readDouble();
        this.nearestViaPoiName = parcel.readString();
        this.nearestViaPoiProvinceName = parcel.readString();
        this.nearestViaPoiTypeCode = parcel.readString();
        this.viaPoiArrivalTime = parcel.readString();
        this.viaPoiDistance = parcel.readInt();
        this.viaPoiTime = parcel.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag the
     * Parcelable contract defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Accessors return the public fields directly, with no copying, validation or defaulting, so a
     * String getter returns null for a field that was never set.
     */
    public int getArrivePoiLatitude() {
        return this.arrivePoiLatitude;
    }

    public int getArrivePoiLongitude() {
        return this.arrivePoiLongitude;
    }

    public String getArrivePoiType() {
        return this.arrivePoiType;
    }

    public String getEndPoiAddr() {
        return this.endPoiAddr;
    }

    public String getEndPoiCityName() {
        return this.endPoiCityName;
    }

    public String getEndPoiDistrictName() {
        return this.endPoiDistrictName;
    }

    public double getEndPoiLatitude() {
        return this.endPoiLatitude;
    }

    public double getEndPoiLongitude() {
        return this.endPoiLongitude;
    }

    public String getEndPoiName() {
        return this.endPoiName;
    }

    public String getEndPoiType() {
        return this.endPoiType;
    }

    public String getNearestViaPoiAddr() {
        return this.nearestViaPoiAddr;
    }

    public String getNearestViaPoiCityName() {
        return this.nearestViaPoiCityName;
    }

    public String getNearestViaPoiDistrictName() {
        return this.nearestViaPoiDistrictName;
    }

    public double getNearestViaPoiLatitude() {
        return this.nearestViaPoiLatitude;
    }

    public double getNearestViaPoiLongitude() {
        return this.nearestViaPoiLongitude;
    }

    public String getNearestViaPoiName() {
        return this.nearestViaPoiName;
    }

    public String getNearestViaPoiProvinceName() {
        return this.nearestViaPoiProvinceName;
    }

    public String getNearestViaPoiTypeCode() {
        return this.nearestViaPoiTypeCode;
    }

    public String getViaPoiArrivalTime() {
        return this.viaPoiArrivalTime;
    }

    public int getViaPoiDistance() {
        return this.viaPoiDistance;
    }

    public int getViaPoiTime() {
        return this.viaPoiTime;
    }

    /**
     * Setters store the argument unchecked; null Strings and any numeric value are accepted and
     * later passed to the parcel unchanged.
     */
    public void setArrivePoiLatitude(int arrivePoiLatitude) {
        this.arrivePoiLatitude = arrivePoiLatitude;
    }

    public void setArrivePoiLongitude(int arrivePoiLongitude) {
        this.arrivePoiLongitude = arrivePoiLongitude;
    }

    public void setArrivePoiType(String arrivePoiType) {
        this.arrivePoiType = arrivePoiType;
    }

    public void setEndPoiAddr(String endPoiAddr) {
        this.endPoiAddr = endPoiAddr;
    }

    public void setEndPoiCityName(String endPoiCityName) {
        this.endPoiCityName = endPoiCityName;
    }

    public void setEndPoiDistrictName(String endPoiDistrictName) {
        this.endPoiDistrictName = endPoiDistrictName;
    }

    public void setEndPoiLatitude(double endPoiLatitude) {
        this.endPoiLatitude = endPoiLatitude;
    }

    public void setEndPoiLongitude(double endPoiLongitude) {
        this.endPoiLongitude = endPoiLongitude;
    }

    public void setEndPoiName(String endPoiName) {
        this.endPoiName = endPoiName;
    }

    public void setEndPoiType(String endPoiType) {
        this.endPoiType = endPoiType;
    }

    public void setNearestViaPoiAddr(String nearestViaPoiAddr) {
        this.nearestViaPoiAddr = nearestViaPoiAddr;
    }

    public void setNearestViaPoiCityName(String nearestViaPoiCityName) {
        this.nearestViaPoiCityName = nearestViaPoiCityName;
    }

    public void setNearestViaPoiDistrictName(String nearestViaPoiDistrictName) {
        this.nearestViaPoiDistrictName = nearestViaPoiDistrictName;
    }

    public void setNearestViaPoiLatitude(double nearestViaPoiLatitude) {
        this.nearestViaPoiLatitude = nearestViaPoiLatitude;
    }

    public void setNearestViaPoiLongitude(double nearestViaPoiLongitude) {
        this.nearestViaPoiLongitude = nearestViaPoiLongitude;
    }

    public void setNearestViaPoiName(String nearestViaPoiName) {
        this.nearestViaPoiName = nearestViaPoiName;
    }

    public void setNearestViaPoiProvinceName(String nearestViaPoiProvinceName) {
        this.nearestViaPoiProvinceName = nearestViaPoiProvinceName;
    }

    public void setNearestViaPoiTypeCode(String nearestViaPoiTypeCode) {
        this.nearestViaPoiTypeCode = nearestViaPoiTypeCode;
    }

    public void setViaPoiArrivalTime(String viaPoiArrivalTime) {
        this.viaPoiArrivalTime = viaPoiArrivalTime;
    }

    public void setViaPoiDistance(int viaPoiDistance) {
        this.viaPoiDistance = viaPoiDistance;
    }

    public void setViaPoiTime(int viaPoiTime) {
        this.viaPoiTime = viaPoiTime;
    }

    /**
     * Builds one "name: value" line per field, in parcel order, each ending in a newline; null
     * Strings appear as the text null. For a fresh instance the first line is "arrivePoiLatitude:
     * 0". Superclass state is not included.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("arrivePoiLatitude").append(": ");
        builder.append(this.arrivePoiLatitude).append("\n");
        builder.append("arrivePoiLongitude").append(": ");
        builder.append(this.arrivePoiLongitude).append("\n");
        builder.append("arrivePoiType").append(": ");
        builder.append(this.arrivePoiType).append("\n");
        builder.append("endPoiAddr").append(": ");
        builder.append(this.endPoiAddr).append("\n");
        builder.append("endPoiCityName").append(": ");
        builder.append(this.endPoiCityName).append("\n");
        builder.append("endPoiDistrictName").append(": ");
        builder.append(this.endPoiDistrictName).append("\n");
        builder.append("endPoiLatitude").append(": ");
        builder.append(this.endPoiLatitude).append("\n");
        builder.append("endPoiLongitude").append(": ");
        builder.append(this.endPoiLongitude).append("\n");
        builder.append("endPoiName").append(": ");
        builder.append(this.endPoiName).append("\n");
        builder.append("endPoiType").append(": ");
        builder.append(this.endPoiType).append("\n");
        builder.append("nearestViaPoiAddr").append(": ");
        builder.append(this.nearestViaPoiAddr).append("\n");
        builder.append("nearestViaPoiCityName").append(": ");
        builder.append(this.nearestViaPoiCityName).append("\n");
        builder.append("nearestViaPoiDistrictName").append(": ");
        builder.append(this.nearestViaPoiDistrictName).append("\n");
        builder.append("nearestViaPoiLatitude").append(": ");
        builder.append(this.nearestViaPoiLatitude).append("\n");
        builder.append("nearestViaPoiLongitude").append(": ");
        builder.append(this.nearestViaPoiLongitude).append("\n");
        builder.append("nearestViaPoiName").append(": ");
        builder.append(this.nearestViaPoiName).append("\n");
        builder.append("nearestViaPoiProvinceName").append(": ");
        builder.append(this.nearestViaPoiProvinceName).append("\n");
        builder.append("nearestViaPoiTypeCode").append(": ");
        builder.append(this.nearestViaPoiTypeCode).append("\n");
        builder.append("viaPoiArrivalTime").append(": ");
        builder.append(this.viaPoiArrivalTime).append("\n");
        builder.append("viaPoiDistance").append(": ");
        builder.append(this.viaPoiDistance).append("\n");
        builder.append("viaPoiTime").append(": ");
        builder.append(this.viaPoiTime).append("\n");
        return builder.toString();
    }

    /**
     * Calls super.writeToParcel first so the base data comes before this class's fields, matching
     * the super(parcel) call that runs before the constructor's own reads. It then writes all 21
     * fields in the constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.arrivePoiLatitude);
        parcel.writeInt(this.arrivePoiLongitude);
        parcel.writeString(this.arrivePoiType);
        parcel.writeString(this.endPoiAddr);
        parcel.writeString(this.endPoiCityName);
        parcel.writeString(this.endPoiDistrictName);
        parcel.writeDouble(this.endPoiLatitude);
        parcel.writeDouble(this.endPoiLongitude);
        parcel.writeString(this.endPoiName);
        parcel.writeString(this.endPoiType);
        parcel.writeString(this.nearestViaPoiAddr);
        parcel.writeString(this.nearestViaPoiCityName);
        parcel.writeString(this.nearestViaPoiDistrictName);
        parcel.writeDouble(this.nearestViaPoiLatitude);
        parcel.writeDouble(this.nearestViaPoiLongitude);
        parcel.writeString(this.nearestViaPoiName);
        parcel.writeString(this.nearestViaPoiProvinceName);
        parcel.writeString(this.nearestViaPoiTypeCode);
        parcel.writeString(this.viaPoiArrivalTime);
        parcel.writeInt(this.viaPoiDistance);
        parcel.writeInt(this.viaPoiTime);
    }

    /**
     * Android looks up this public static final CREATOR by name to rebuild instances.
     * createFromParcel hands the parcel to the Parcel constructor, and newArray returns an array
     * of the given size with every slot null.
     */
    public static final Parcelable.Creator<RspNotifyViaAndEndPoiInfoModel> CREATOR = new Parcelable.Creator<RspNotifyViaAndEndPoiInfoModel>() {
        @Override
        public RspNotifyViaAndEndPoiInfoModel createFromParcel(Parcel parcel) {
            return new RspNotifyViaAndEndPoiInfoModel(parcel);
        }

        @Override
        public RspNotifyViaAndEndPoiInfoModel[] newArray(int size) {
            return new RspNotifyViaAndEndPoiInfoModel[size];
        }
    };
}
