/*
 * Carries a place result for protocol 80157 as an Android Parcelable: name, ID, phone, city,
 * district and two coordinate pairs. A sender fills the public fields directly or through setters.
 * writeToParcel flattens them after the base-class data, and CREATOR rebuilds a copy through the
 * Parcel constructor, which must read the same fields in the same order. toString renders one
 * field per line for logging.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class RspGetMapOperateResultModel extends ProtocolBaseModel {

    public String cityName;

    public String districtName;

    /**
     * A second coordinate pair, kept apart from latitude/longitude and without the isLonLat
     * FieldConstraint marker that those two carry.
     */
    public double entryLatitude;

    public double entryLongitude;

    /**
     * The annotation only tags the field; any check it implies happens in code that reads
     * annotations, not here.
     */
    @FieldConstraint(isLonLat = true)
    public double latitude;

    @FieldConstraint(isLonLat = true)
    public double longitude;

    public String phoneNumber;

    public String poiID;

    public String poiName;

    /**
     * Sender-side constructor that tags the message with protocol ID 80157; fields stay at Java
     * defaults (null strings, 0.0 coordinates) until they are set.
     */
    public RspGetMapOperateResultModel(){
        setProtocolID(80157);
    }

    /**
     * super(in) consumes the base-class portion first. The nine fields then follow in
     * writeToParcel's order: two strings, four doubles, three strings. Swapping any two would
     * shift every later read, for example reading a double where a string was written.
     */
    public RspGetMapOperateResultModel(Parcel in) {
        super(in);
        cityName = in.readString();
        districtName = in.readString();
        entryLatitude = in.readDouble();
        entryLongitude = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        phoneNumber = in.readString();
        poiID = in.readString();
        poiName = in.readString();
    }

    /**
     * Required by the Parcelable contract so Parcel readers can recreate this type; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RspGetMapOperateResultModel> CREATOR = new Parcelable.Creator<RspGetMapOperateResultModel>() {
        @Override
        public RspGetMapOperateResultModel createFromParcel(Parcel in) {
            return new RspGetMapOperateResultModel(in);
        }

        @Override
        public RspGetMapOperateResultModel[] newArray(int size) {
            return new RspGetMapOperateResultModel[size];
        }
    };

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public double getEntryLatitude() {
        return entryLatitude;
    }

    public double getEntryLongitude() {
        return entryLongitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPoiID() {
        return poiID;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEntryLatitude(double entryLatitude) {
        this.entryLatitude = entryLatitude;
    }

    public void setEntryLongitude(double entryLongitude) {
        this.entryLongitude = entryLongitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Unset fields print as "cityName: null" for strings and "latitude: 0.0" for doubles, using
     * Java's default number formatting.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("cityName: ").append(cityName).append("\n");
        sb.append("districtName: ").append(districtName).append("\n");
        sb.append("entryLatitude: ").append(entryLatitude).append("\n");
        sb.append("entryLongitude: ").append(entryLongitude).append("\n");
        sb.append("latitude: ").append(latitude).append("\n");
        sb.append("longitude: ").append(longitude).append("\n");
        sb.append("phoneNumber: ").append(phoneNumber).append("\n");
        sb.append("poiID: ").append(poiID).append("\n");
        sb.append("poiName: ").append(poiName).append("\n");
        return sb.toString();
    }

    /**
     * Writes the base data first, then the fields in the order the Parcel constructor reads them.
     * Any new field must be added at the same position in both places.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cityName);
        dest.writeString(districtName);
        dest.writeDouble(entryLatitude);
        dest.writeDouble(entryLongitude);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(phoneNumber);
        dest.writeString(poiID);
        dest.writeString(poiName);
    }

}
