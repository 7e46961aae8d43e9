/*
 * Parcelable response model for area information with a versioned wire layout. The five name and
 * code strings are always serialized after the base fields. The coordinates and four extra address
 * strings follow only when getDataVersion() is at least 1, and the Parcel constructor applies the
 * same test so both sides consume the same bytes. getModelVersion reports 1 for this class.
 * toString prints every field regardless of version.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * APP获取区域信息
 */
@Keep
public class RspGetAreaInfoModel extends ProtocolBaseModel {

    public RspGetAreaInfoModel() {
        setProtocolID(80030);
    }

    // 区域ID
    public String areaCode;

    // 区域中文名字-市
    public String cityName;

    // 国家名称
    public String countryName;

    //区域名称-区
    public String districyName;

    // 区域中文名字-省
    public String provinceName;

    public double longitude; // 经度
    public double latitude; //纬度

    public String countryCode; //国家编码
    public String cityCode; //城市编码
    public String address; //地址
    public String fullAddress; //完整地址

    /**
     * Fills only the five base fields. Longitude and latitude keep their default of 0.0 and the
     * four extra strings stay null until they are set.
     */
    public RspGetAreaInfoModel(String areaCode, String cityName,
                               String countryName, String districyName, String provinceName) {
        setProtocolID(80030);
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.countryName = countryName;
        this.districyName = districyName;
        this.provinceName = provinceName;
    }

    /**
     * The first five reads are unconditional and match the first five writes in writeToParcel. If
     * getDataVersion() returns 0, the constructor stops after provinceName, leaving both
     * coordinates at 0.0 and four strings null. If it returns 1, it reads two doubles and four
     * strings more.
     */
    public RspGetAreaInfoModel(Parcel in) {
        super(in);
        areaCode = in.readString();
        cityName = in.readString();
        countryName = in.readString();
        districyName = in.readString();
        provinceName = in.readString();
        // 位置与地址字段仅在数据版本 >= 1 时存在
        if (getDataVersion() >= 1) {
            // Longitude is read before latitude, the same order as writeToParcel, even though the
            // fields are declared in that order too.
            longitude = in.readDouble();
            latitude = in.readDouble();
            countryCode = in.readString();
            cityCode = in.readString();
            address = in.readString();
            fullAddress = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDistricyName() {
        return districyName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Overrides the base value with 1, the same threshold the getDataVersion() checks use in the
     * Parcel constructor and writeToParcel.
     */
    @Override
    public int getModelVersion() {
        return 1;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDistricyName(String districyName) {
        this.districyName = districyName;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Lists all eleven fields, including the version-gated ones. If those were never serialized,
     * they show as 0.0 or null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("areaCode: ").append(areaCode).append("\n");
        builder.append("cityName: ").append(cityName).append("\n");
        builder.append("countryName: ").append(countryName).append("\n");
        builder.append("districyName: ").append(districyName).append("\n");
        builder.append("provinceName: ").append(provinceName).append("\n");
        builder.append("longitude:").append(longitude).append("\n");
        builder.append("latitude:").append(latitude).append("\n");
        builder.append("countryCode:").append(countryCode).append("\n");
        builder.append("cityCode:").append(cityCode).append("\n");
        builder.append("address:").append(address).append("\n");
        builder.append("fullAddress:").append(fullAddress).append("\n");
        return builder.toString();
    }

    /**
     * Uses the same getDataVersion() >= 1 test as the Parcel constructor. If the two tests
     * differed, one side would write six values the other does not read. Inside the block, the
     * order longitude, latitude, countryCode, cityCode, address, fullAddress must match the read
     * side exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(areaCode);
        dest.writeString(cityName);
        dest.writeString(countryName);
        dest.writeString(districyName);
        dest.writeString(provinceName);
        if (getDataVersion() >= 1) {
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeString(countryCode);
            dest.writeString(cityCode);
            dest.writeString(address);
            dest.writeString(fullAddress);
        }
    }

    /**
     * Rebuilds instances through the Parcel constructor, so the version gate applies on every
     * unparcel. newArray returns null slots.
     */
    public static final Creator<RspGetAreaInfoModel> CREATOR = new Creator<RspGetAreaInfoModel>() {

        @Override
        public RspGetAreaInfoModel createFromParcel(Parcel source) {
            return new RspGetAreaInfoModel(source);
        }

        @Override
        public RspGetAreaInfoModel[] newArray(int size) {
            return new RspGetAreaInfoModel[size];
        }
    };
}
