/*
 * Holds one point of interest as seventeen strings plus an integer score and level, and moves it
 * between components as a Parcelable. writeToParcel writes all nineteen fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order. The
 * public fields and the getters and setters expose the same state. extra has a setter but no
 * getter, so it can only be read through the field.
 */
package com.autonavi.iflytek.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Poi implements Parcelable {
    /**
     * Each string field may be null. score and level default to 0 when never set.
     */
    public String poiId;
    public String name;
    public String address;
    public String cityName;
    public String adCode;
    public String typeCode;
    public String telephone;
    public String district;
    public String category;
    public String cityCode;
    public int score;
    public int level;
    public String province;
    public String remark;
    public String extra;
    public String detail;
    public String subAddress;
    public String alias;//别名
    public String tag;


    /**
     * The empty constructor leaves every string null and both ints at 0; fill it in through the
     * setters or fields before parceling.
     */
    public Poi() {

    }

    /**
     * A Parcel carries no field names, so these reads must mirror writeToParcel exactly. Adding a
     * field means inserting both its read and its write at the same position. Any mismatch shifts
     * every later value, for example, reading score from the slot where cityCode was written.
     */
    public Poi(Parcel in) {
        poiId = in.readString();
        name = in.readString();
        address = in.readString();
        cityName = in.readString();
        adCode = in.readString();
        typeCode = in.readString();
        telephone = in.readString();
        district = in.readString();
        category = in.readString();
        cityCode = in.readString();
        score = in.readInt();
        level = in.readInt();
        province = in.readString();
        remark = in.readString();
        extra = in.readString();
        detail = in.readString();
        subAddress = in.readString();
        alias = in.readString();
        tag = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds a Poi from a Parcel; removing or
     * renaming it breaks unparceling.
     */
    public static final Creator<Poi> CREATOR = new Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel in) {
            return new Poi(in);
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };

    public String getDetail() {
        return detail;
    }
    public String getSubAddress() {
        return subAddress;
    }

    public String getCategory() {
        return category;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setSubAddress(String subAddress) {
        this.subAddress = subAddress;
    }

    public String getName() {
        return name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDistrict() {
        return district;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getProvince() {
        return province;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getScore() {
        return score;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getLevel() {
        return level;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTag() {
        return tag;
    }

    /**
     * writeString accepts null, and readString returns it as null, so unset strings round-trip
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(cityName);
        dest.writeString(adCode);
        dest.writeString(typeCode);
        dest.writeString(telephone);
        dest.writeString(district);
        dest.writeString(category);
        dest.writeString(cityCode);
        // score and level sit between cityCode and province in the stream; moving either one would
        // misalign every read that follows.
        dest.writeInt(score);
        dest.writeInt(level);
        dest.writeString(province);
        dest.writeString(remark);
        dest.writeString(extra);
        dest.writeString(detail);
        dest.writeString(subAddress);
        dest.writeString(alias);
        dest.writeString(tag);
    }

    public String getAlias() {
        return alias;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getRemark() {
        return remark;
    }
}
