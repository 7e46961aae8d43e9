/*
 * Location fix passed over a Parcel: coordinates, altitude, speed, accuracy, bearing, satellite
 * count, time and provider, plus address parts and a point-of-interest name. All sixteen fields
 * are written on every call, with no version gates, after the ProtocolBaseModel part. The parcel
 * order follows neither declaration order nor any grouping, so lat and lon, for instance, are
 * separated by altitude and address. Parcel carries no field names, so the Parcel constructor and
 * writeToParcel must keep this exact order, and a swap in only one of them silently shifts values
 * into the wrong fields.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class DrLocationInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<DrLocationInfoModel> CREATOR = new Parcelable.Creator<DrLocationInfoModel>() {
        @Override
        public DrLocationInfoModel createFromParcel(Parcel parcel) {
            return new DrLocationInfoModel(parcel);
        }

        @Override
        public DrLocationInfoModel[] newArray(int size) {
            return new DrLocationInfoModel[size];
        }
    };
    public String address;
    public double altitude;
    public String city;
    public String district;
    public String street;
    public String adCode;
    public String poiName;
    public long timestamp;
    public double lat;
    public double lon;
    public String province;
    public double speed;
    public float accuracy;
    public float bearing;
    public int satellites;
    public String provider;

    /**
     * Tags the message with protocol ID 30201. Every field starts at 0, 0.0 or null until it is
     * set.
     */
    public DrLocationInfoModel() {
        setProtocolID(30201);
    }

    /**
     * Reads eight strings, one long, four doubles, two floats and one int, in writeToParcel's
     * order. Example of a mismatch: reading lon right after lat would take altitude's 8 bytes as
     * the longitude and misalign everything after it.
     */
    public DrLocationInfoModel(Parcel parcel) {
        super(parcel);
        this.street = parcel.readString();
        this.city = parcel.readString();
        this.province = parcel.readString();
        this.district = parcel.readString();
        this.adCode = parcel.readString();
        this.poiName = parcel.readString();
        this.timestamp = parcel.readLong();
        this.lat = parcel.readDouble();
        this.altitude = parcel.readDouble();
        this.address = parcel.readString();
        this.lon = parcel.readDouble();
        this.speed = parcel.readDouble();
        this.provider = parcel.readString();
        this.accuracy = parcel.readFloat();
        this.bearing = parcel.readFloat();
        this.satellites = parcel.readInt();
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public float getAccuracy() {
        return this.accuracy;
    }

    public int getSatellites() {
        return this.satellites;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getStreet() {
        return this.street;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getProvince() {
        return this.province;
    }

    public String getCity() {
        return this.city;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getAltitude() {
        return this.altitude;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the base part first, then the six address strings ahead of the numeric fields,
        // mirroring the Parcel constructor line for line.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.street);
        parcel.writeString(this.city);
        parcel.writeString(this.province);
        parcel.writeString(this.district);
        parcel.writeString(this.adCode);
        parcel.writeString(this.poiName);
        parcel.writeLong(this.timestamp);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.altitude);
        // address sits between altitude and lon rather than with the other strings. Moving it here
        // requires the same move in the constructor.
        parcel.writeString(this.address);
        parcel.writeDouble(this.lon);
        parcel.writeDouble(this.speed);
        parcel.writeString(this.provider);
        parcel.writeFloat(this.accuracy);
        parcel.writeFloat(this.bearing);
        parcel.writeInt(this.satellites);
    }

    public double getSpeed() {
        return this.speed;
    }

    public String getAddress() {
        return this.address;
    }

    public float getBearing() {
        return this.bearing;
    }
}
