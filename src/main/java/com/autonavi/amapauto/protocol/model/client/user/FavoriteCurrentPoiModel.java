/*
 * Reports the outcome of favoriting the current POI as a Parcelable on ProtocolBaseModel. From
 * data version 1 on, it also carries the POI's id, name, address, phone and coordinates. The
 * no-argument constructor only tags the message with protocol ID 30004, and the fields are set
 * afterwards. Both the Parcel constructor and writeToParcel put the success flag first. Both
 * include the six POI fields only when getDataVersion() is at least 1, so reader and writer must
 * apply the same check to stay aligned.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

// 请求收藏当前POI
@Keep
public class FavoriteCurrentPoiModel extends ProtocolBaseModel {
    /**
     * A plain int with no declared range; it reads 0 until set.
     */
    public int isFavoriteSuccess;// 是否收藏成功
    public String poiId;// poiId
    public String poiName;// 收藏点名称
    public String addr;// 点详细地址
    public String phone;// 点电话号码
    public double lat;// 纬度
    public double lon;// 经度

    public FavoriteCurrentPoiModel() {
        this.setProtocolID(30004);
    }

    public FavoriteCurrentPoiModel(Parcel in) {
        super(in);
        this.isFavoriteSuccess = in.readInt();
        // Below version 1 only the flag is read, and the POI fields stay null or 0.0. This check
        // must match the one in writeToParcel, or the reader would consume bytes that were never
        // written.
        if (getDataVersion() >= 1) {
            this.poiId = in.readString();
            this.poiName = in.readString();
            this.addr = in.readString();
            this.phone = in.readString();
            this.lat = in.readDouble();
            this.lon = in.readDouble();
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getIsFavoriteSuccess() {
        return isFavoriteSuccess;
    }

    public void setIsFavoriteSuccess(int isFavoriteSuccess) {
        this.isFavoriteSuccess = isFavoriteSuccess;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isFavoriteSuccess);
        // At a data version of 0 only the flag is written, and any POI fields that were set are
        // dropped from the parcel.
        if (getDataVersion() >= 1) {
            dest.writeString(this.poiId);
            dest.writeString(this.poiName);
            dest.writeString(this.addr);
            dest.writeString(this.phone);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lon);
        }
    }

    /**
     * Rebuilds instances through the Parcel constructor, which applies the same version check.
     */
    public static final Parcelable.Creator<FavoriteCurrentPoiModel> CREATOR = new Parcelable.Creator<FavoriteCurrentPoiModel>() {
        @Override
        public FavoriteCurrentPoiModel createFromParcel(Parcel source) {
            return new FavoriteCurrentPoiModel(source);
        }

        @Override
        public FavoriteCurrentPoiModel[] newArray(int size) {
            return new FavoriteCurrentPoiModel[size];
        }
    };
}
