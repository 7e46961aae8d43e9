/*
 * Carries one point of interest to be added to favourites as a Parcelable request model, tagged
 * with protocol ID 30509. Callers build it with the favourite type and coordinates, then fill
 * name, entry point, address, type, ID and the developer flag through setters. writeToParcel
 * flattens the base fields and then these ten fields, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. The FieldConstraint annotations mark favoriteType as
 * required within 0 to 2, and both coordinates as required longitude/latitude values.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 增加收藏数据model.
 */
@Keep
public class RequestFavoritePoiModel extends ProtocolBaseModel {
    /**
     * 收藏类型
     */
    @FieldConstraint(minValue = 0, maxValue = 2, isMustFill = true)
    public int favoriteType;
    /**
     * 收藏POI名称
     */
    public String poiName;
    /**
     * 收藏POI经度
     */
    @FieldConstraint(isLonLat = true, isMustFill = true)
    public double longitude;
    /**
     * 收藏POI纬度
     */
    @FieldConstraint(isLonLat = true, isMustFill = true)
    public double latitude;
    /**
     * 收藏POI入口经度
     */
    public double entryLon;
    /**
     * 收藏POI入口纬度
     */
    public double entryLat;
    /**
     * 收藏POI地址
     */
    public String poiAddress;
    /**
     * 是否开发者账户
     */
    public boolean isDev;
    /**
     *收藏POI类型
     */
    public String poiType;
    /**
     *收藏POIID
     */
    public String poiId;

    /**
     * 收藏POI 增加Model
     */
    public RequestFavoritePoiModel(int favoriteType, double longitude, double latitude) {
        // The ID is set only in this constructor; the Parcel constructor does not call
        // setProtocolID itself.
        super();
        setProtocolID(30509);
        this.favoriteType = favoriteType;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Reads must mirror writeToParcel one for one, base part first and then the fields in the same
     * order, because a Parcel carries no field names. Swapping the readDouble calls for longitude
     * and latitude would still run, but it would silently exchange the two coordinates.
     */
    public RequestFavoritePoiModel(Parcel in) {
        super(in);
        favoriteType = in.readInt();
        poiName = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        entryLon = in.readDouble();
        entryLat = in.readDouble();
        poiAddress = in.readString();
        // The flag travels as one byte, and any nonzero byte reads as true; writeToParcel only
        // ever writes 1 or 0.
        isDev = in.readByte() != 0;
        poiType = in.readString();
        poiId = in.readString();
    }

    /**
     * Android rebuilds instances through this static field, and newArray returns an array of nulls
     * of the given size.
     */
    public static final Parcelable.Creator<RequestFavoritePoiModel> CREATOR = new Parcelable.Creator<RequestFavoritePoiModel>() {
        @Override
        public RequestFavoritePoiModel createFromParcel(Parcel in) {
            return new RequestFavoritePoiModel(in);
        }

        @Override
        public RequestFavoritePoiModel[] newArray(int size) {
            return new RequestFavoritePoiModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor calls super(in) before reading
        // its own fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(favoriteType);
        dest.writeString(poiName);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(entryLon);
        dest.writeDouble(entryLat);
        dest.writeString(poiAddress);
        dest.writeByte((byte)(isDev ? 1 : 0));
        dest.writeString(poiType);
        dest.writeString(poiId);
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getEntryLon() {
        return entryLon;
    }

    public void setEntryLon(double entryLon) {
        this.entryLon = entryLon;
    }

    public double getEntryLat() {
        return entryLat;
    }

    public void setEntryLat(double entryLat) {
        this.entryLat = entryLat;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public boolean isDev() {
        return isDev;
    }

    public void setDev(boolean dev) {
        isDev = dev;
    }

    public String getPoiType() {
        return poiType;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }
}
