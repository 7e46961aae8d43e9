/*
 * Carries one point of interest through an Android Parcel after the ProtocolBaseModel data: its
 * name, id, address, phone, type code, distance, homecopType, and two coordinate pairs
 * (latitude/longitude and entry_latitude/entry_longitude). The no-arg constructor stamps protocol
 * ID 80109, and CREATOR connects the Parcel constructor to the framework. The Parcel constructor
 * and writeToParcel share one field order that follows neither declaration order nor the alphabet.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspPOIInfoShareModel extends ProtocolBaseModel {
    /**
     * Fields have no initializers, so on a new instance the numbers start at 0 and the Strings at
     * null.
     */
    public String address;
    public int distance;
    public double entry_latitude;
    public double entry_longitude;
    public int homecopType;
    public double latitude;
    public double longitude;
    public String poiId;
    public String poiName;
    public String tel;
    public int typeCode;

    public RspPOIInfoShareModel() {
        setProtocolID(80109);
    }

    /**
     * The read order (poiName, entry_latitude, distance, longitude, address, poiId, tel, typeCode,
     * entry_longitude, latitude, homecopType) has to be kept in step with writeToParcel by hand.
     * For example, swapping the reads of distance and longitude would decode each one's bytes as
     * the other and give wrong values for both.
     */
    public RspPOIInfoShareModel(Parcel parcel) {
        super(parcel);
        this.poiName = parcel.readString();
        this.entry_latitude = parcel.readDouble();
        this.distance = parcel.readInt();
        this.longitude = parcel.readDouble();
        this.address = parcel.readString();
        this.poiId = parcel.readString();
        this.tel = parcel.readString();
        this.typeCode = parcel.readInt();
        this.entry_longitude = parcel.readDouble();
        this.latitude = parcel.readDouble();
        this.homecopType = parcel.readInt();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Accessors and mutators below touch the public fields directly with no checks; the
     * underscored names keep the field spelling exactly.
     */
    public String getAddress() {
        return this.address;
    }

    public int getDistance() {
        return this.distance;
    }

    public double getEntry_latitude() {
        return this.entry_latitude;
    }

    public double getEntry_longitude() {
        return this.entry_longitude;
    }

    public int getHomecopType() {
        return this.homecopType;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public String getTel() {
        return this.tel;
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEntry_latitude(double entry_latitude) {
        this.entry_latitude = entry_latitude;
    }

    public void setEntry_longitude(double entry_longitude) {
        this.entry_longitude = entry_longitude;
    }

    public void setHomecopType(int homecopType) {
        this.homecopType = homecopType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Prints one "name: value" line per field in yet another order: homecopType comes fourth here
     * although it is parceled last. Null Strings print as null, and base-class state is left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("poiName").append(": ");
        builder.append(this.poiName).append("\n");
        builder.append("entry_latitude").append(": ");
        builder.append(this.entry_latitude).append("\n");
        builder.append("distance").append(": ");
        builder.append(this.distance).append("\n");
        builder.append("homecopType").append(": ");
        builder.append(this.homecopType).append("\n");
        builder.append("longitude").append(": ");
        builder.append(this.longitude).append("\n");
        builder.append("address").append(": ");
        builder.append(this.address).append("\n");
        builder.append("poiId").append(": ");
        builder.append(this.poiId).append("\n");
        builder.append("tel").append(": ");
        builder.append(this.tel).append("\n");
        builder.append("typeCode").append(": ");
        builder.append(this.typeCode).append("\n");
        builder.append("entry_longitude").append(": ");
        builder.append(this.entry_longitude).append("\n");
        builder.append("latitude").append(": ");
        builder.append(this.latitude).append("\n");
        return builder.toString();
    }

    /**
     * Writes the base data first, then the eleven fields in the same order the Parcel constructor
     * reads them, ending with homecopType.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.poiName);
        parcel.writeDouble(this.entry_latitude);
        parcel.writeInt(this.distance);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.address);
        parcel.writeString(this.poiId);
        parcel.writeString(this.tel);
        parcel.writeInt(this.typeCode);
        parcel.writeDouble(this.entry_longitude);
        parcel.writeDouble(this.latitude);
        parcel.writeInt(this.homecopType);
    }

    /**
     * CREATOR is the name Android looks up to unparcel; createFromParcel delegates to the Parcel
     * constructor, and newArray returns arrays filled with null.
     */
    public static final Parcelable.Creator<RspPOIInfoShareModel> CREATOR = new Parcelable.Creator<RspPOIInfoShareModel>() {
        @Override
        public RspPOIInfoShareModel createFromParcel(Parcel parcel) {
            return new RspPOIInfoShareModel(parcel);
        }

        @Override
        public RspPOIInfoShareModel[] newArray(int size) {
            return new RspPOIInfoShareModel[size];
        }
    };
}
