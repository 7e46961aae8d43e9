/*
 * Holds the current position as a POI id and name, administrative names and codes, road and street
 * names, two address strings and a longitude/latitude pair, tagged with protocol ID 30002. Fields
 * travel in cumulative data-version tiers: poiId always, poiName from version 1, city and district
 * names from 2, and coordinates plus the remaining strings from 3. The Parcel constructor and
 * writeToParcel walk the same tiers in the same order, so a new field must be added to both, at
 * the same position. Fields that a lower version does not carry keep their initializers: empty
 * string for poiName, cityName and districtName, null for the other strings, 0.0 for coordinates.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : 我的位置信息
 */
public class MyLocationInfoModel extends ProtocolBaseModel implements Parcelable {
    public static final Creator<MyLocationInfoModel> CREATOR = new Creator<MyLocationInfoModel>() {
        public MyLocationInfoModel createFromParcel(Parcel source) {
            return new MyLocationInfoModel(source);
        }

        public MyLocationInfoModel[] newArray(int size) {
            return new MyLocationInfoModel[size];
        }
    };
    /**
     * 地址ID
     */
    public String poiId = "";

    public String address;

    public String cityCode;

    public String cityName = "";

    public String countryCode;

    public String countryName;

    public String districtName = "";

    public String fullAddress;

    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;

    /**
     * 位置
     */
    public String poiName = "";

    public String provinceName;

    public String roadName;

    public String streetName;

    /**
     * Only the no-arg constructor calls setProtocolID; the Parcel constructor does not.
     */
    public MyLocationInfoModel() {
        setProtocolID(30002);
    }

    /**
     * Tiers are read cumulatively. For example, with data version 2 it reads poiId, poiName,
     * cityName and districtName and skips the tier-3 block, leaving longitude and latitude at 0.0
     * and provinceName null.
     */
    public MyLocationInfoModel(Parcel in) {
        super(in);
        // poiId is read unconditionally, so its empty-string initializer only survives on the
        // no-arg path.
        poiId = in.readString();
        if (getDataVersion() >= 1) {
            poiName = in.readString();
        }

        if (getDataVersion() >= 2) {
            cityName = in.readString();
            districtName = in.readString();
        }

        if (getDataVersion() >= 3) {
            // Longitude comes before latitude here and in writeToParcel, the reverse of the field
            // declarations; both sides must change together.
            longitude = in.readDouble();
            latitude = in.readDouble();
            // The eight strings after the coordinates follow a fixed order that does not match the
            // declarations; writeToParcel repeats it exactly.
            countryName = in.readString();
            countryCode = in.readString();
            provinceName = in.readString();
            roadName = in.readString();
            cityCode = in.readString();
            streetName = in.readString();
            fullAddress = in.readString();
            address = in.readString();
        }
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns 3, the highest tier that the Parcel constructor and writeToParcel handle.
     */
    public int getModelVersion() {
        return 3;
    }


    /**
     * For any getDataVersion() this writes exactly the tiers the constructor reads, so a reader at
     * the same version consumes every value written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(poiId);
        if (getDataVersion() >= 1) {
            dest.writeString(poiName);
        }

        if (getDataVersion() >= 2) {
            dest.writeString(cityName);
            dest.writeString(districtName);
        }

        if (getDataVersion() >= 3) {
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeString(countryName);
            dest.writeString(countryCode);
            dest.writeString(provinceName);
            dest.writeString(roadName);
            dest.writeString(cityCode);
            dest.writeString(streetName);
            dest.writeString(fullAddress);
            dest.writeString(address);
        }
    }
}
