/*
 * Parcelable response model for a reverse-decoded location, tagged with a fixed protocol ID. It
 * holds ten geo strings, a pair of coordinate doubles and a POI name. writeToParcel emits the base
 * fields and then all thirteen values in one fixed order. The Parcel constructor, called from
 * CREATOR, reads them back in that identical order. The country code and name carry defaults that
 * survive only on instances built with the no-argument constructor and never changed.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * @ClassName: RspGeoDecodeModel
 * @Description: 车机地理反编码
 */
@Keep
public class RspGeoDecodeModel extends ProtocolBaseModel {
    /**
     * Rebuilds instances through the Parcel constructor. newArray returns an array of null slots.
     */
    public static final Creator<RspGeoDecodeModel> CREATOR = new Creator<RspGeoDecodeModel>() {

        @Override
        public RspGeoDecodeModel createFromParcel(Parcel source) {
            return new RspGeoDecodeModel(source);
        }

        @Override
        public RspGeoDecodeModel[] newArray(int size) {
            return new RspGeoDecodeModel[size];
        }
    };
    public String geoAddress; //地址
    public String geoCitycode; //城市编码
    public String geoCityname; //城市名称
    /**
     * These defaults apply only to new instances. The Parcel constructor overwrites both fields
     * with whatever was written, including null if the sender had set them to null.
     */
    public String geoCountrycode = "86"; //国家编码
    public String geoCountryname = "中国"; //国家名称
    public String geoDistrictcode; //区域编码
    public String geoDistrictname; //区域名称
    public String geofullAddress; //完整地址
    public String geoProvincecode; //省份编码
    public String geoProvincename; //省份名称
    /**
     * Both doubles start at 0.0 when never set, and writeToParcel sends that 0.0 like any other
     * value.
     */
    public double poiLatitude; //纬度
    public double poiLongitude; //经度
    public String poiName; //POI名称

    public RspGeoDecodeModel() {
        setProtocolID(80160);
    }

    /**
     * Reads in exactly the order writeToParcel writes: ten strings, then the two doubles, then
     * poiName. A new field must take the same position in both methods. For example, moving
     * poiName ahead of the doubles on one side only would make readDouble consume the bytes of a
     * string, and every later value would be shifted.
     */
    public RspGeoDecodeModel(Parcel in) {
        super(in);
        geoAddress = in.readString();
        geoCitycode = in.readString();
        geoCityname = in.readString();
        geoCountrycode = in.readString();
        geoCountryname = in.readString();
        geoDistrictcode = in.readString();
        geoDistrictname = in.readString();
        geofullAddress = in.readString();
        geoProvincecode = in.readString();
        geoProvincename = in.readString();
        poiLatitude = in.readDouble();
        poiLongitude = in.readDouble();
        poiName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGeoAddress() {
        return geoAddress;
    }

    public String getGeoCitycode() {
        return geoCitycode;
    }

    public String getGeoCityname() {
        return geoCityname;
    }

    public String getGeoCountrycode() {
        return geoCountrycode;
    }

    public String getGeoCountryname() {
        return geoCountryname;
    }

    public String getGeoDistrictcode() {
        return geoDistrictcode;
    }

    public String getGeoDistrictname() {
        return geoDistrictname;
    }

    public String getGeoProvincecode() {
        return geoProvincecode;
    }

    public String getGeoProvincename() {
        return geoProvincename;
    }

    public String getGeofullAddress() {
        return geofullAddress;
    }

    public double getPoiLatitude() {
        return poiLatitude;
    }

    public double getPoiLongitude() {
        return poiLongitude;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setGeoAddress(String geoAddress) {
        this.geoAddress = geoAddress;
    }

    public void setGeoCitycode(String geoCitycode) {
        this.geoCitycode = geoCitycode;
    }

    public void setGeoCityname(String geoCityname) {
        this.geoCityname = geoCityname;
    }

    public void setGeoCountrycode(String geoCountrycode) {
        this.geoCountrycode = geoCountrycode;
    }

    public void setGeoCountryname(String geoCountryname) {
        this.geoCountryname = geoCountryname;
    }

    public void setGeoDistrictcode(String geoDistrictcode) {
        this.geoDistrictcode = geoDistrictcode;
    }

    public void setGeoDistrictname(String geoDistrictname) {
        this.geoDistrictname = geoDistrictname;
    }

    public void setGeoProvincecode(String geoProvincecode) {
        this.geoProvincecode = geoProvincecode;
    }

    public void setGeoProvincename(String geoProvincename) {
        this.geoProvincename = geoProvincename;
    }

    public void setGeofullAddress(String geofullAddress) {
        this.geofullAddress = geofullAddress;
    }

    public void setPoiLatitude(double poiLatitude) {
        this.poiLatitude = poiLatitude;
    }

    public void setPoiLongitude(double poiLongitude) {
        this.poiLongitude = poiLongitude;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    /**
     * Prints one "name: value" line per field, in serialization order. A null string appears as
     * the text null, and the doubles use Java's default double formatting.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("geoAddress: ").append(geoAddress).append("\n");
        builder.append("geoCitycode: ").append(geoCitycode).append("\n");
        builder.append("geoCityname: ").append(geoCityname).append("\n");
        builder.append("geoCountrycode: ").append(geoCountrycode).append("\n");
        builder.append("geoCountryname: ").append(geoCountryname).append("\n");
        builder.append("geoDistrictcode: ").append(geoDistrictcode).append("\n");
        builder.append("geoDistrictname: ").append(geoDistrictname).append("\n");
        builder.append("geofullAddress: ").append(geofullAddress).append("\n");
        builder.append("geoProvincecode: ").append(geoProvincecode).append("\n");
        builder.append("geoProvincename: ").append(geoProvincename).append("\n");
        builder.append("poiLatitude: ").append(poiLatitude).append("\n");
        builder.append("poiLongitude: ").append(poiLongitude).append("\n");
        builder.append("poiName: ").append(poiName).append("\n");
        return builder.toString();
    }

    /**
     * Base fields go first via super, matching the super(in) call that opens the Parcel
     * constructor. The thirteen values then follow in the constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(geoAddress);
        dest.writeString(geoCitycode);
        dest.writeString(geoCityname);
        dest.writeString(geoCountrycode);
        dest.writeString(geoCountryname);
        dest.writeString(geoDistrictcode);
        dest.writeString(geoDistrictname);
        dest.writeString(geofullAddress);
        dest.writeString(geoProvincecode);
        dest.writeString(geoProvincename);
        dest.writeDouble(poiLatitude);
        dest.writeDouble(poiLongitude);
        dest.writeString(poiName);
    }

}
