/*
 * Carries one coordinate-transform result, a latitude, a longitude and a type code, as a
 * Parcelable message with protocol ID 80113. The class only stores values handed to it and
 * performs no conversion itself. Objects are built empty or with all three values, written after
 * the base fields as double, int, double, and restored through CREATOR by the Parcel constructor
 * in that same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 坐标转换
 */
@Keep
public class RspCoordinateTransformInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspCoordinateTransformInfoModel> CREATOR = new Parcelable.Creator<RspCoordinateTransformInfoModel>() {

        @Override
        public RspCoordinateTransformInfoModel createFromParcel(Parcel source) {
            return new RspCoordinateTransformInfoModel(source);
        }

        @Override
        public RspCoordinateTransformInfoModel[] newArray(int size) {
            return new RspCoordinateTransformInfoModel[size];
        }
    };
    /**
     * 坐标转换后的纬度值
     */
    @FieldConstraint(isLonLat = true)
    public double latitudeValue;
    /**
     * 经纬度类型
     */
    @FieldConstraint(isLonLat = true)
    public int latlongType;
    /**
     * 坐标转换后的经度值
     */
    @FieldConstraint(isLonLat = true)
    public double longitudeValue;

    public RspCoordinateTransformInfoModel() {
        super();
        setProtocolID(80113);
    }

    /**
     * The ID is stamped before the fields are assigned, the reverse of the other field
     * constructors here. This is harmless, because setProtocolID does not touch these three
     * fields. Argument order matches the parcel order.
     */
    public RspCoordinateTransformInfoModel(double latitudeValue, int latlongType, double longitudeValue) {
        super();
        setProtocolID(80113);

        this.latitudeValue = latitudeValue;
        this.latlongType = latlongType;
        this.longitudeValue = longitudeValue;
    }

    /**
     * latlongType sits between the two doubles in the stream. Moving any of these three reads
     * would pair the int with a double slot and corrupt all three values.
     */
    public RspCoordinateTransformInfoModel(Parcel in) {
        super(in);
        latitudeValue = in.readDouble();
        latlongType = in.readInt();
        longitudeValue = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes latitude, type, then longitude after the base fields. Any reordering here must be
     * repeated in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(latitudeValue);
        dest.writeInt(latlongType);
        dest.writeDouble(longitudeValue);
    }

    /**
     * 获取坐标转换后的纬度值
     *
     * @return 坐标转换后的纬度值
     */
    public double getLatitudeValue() {
        return latitudeValue;
    }

    /**
     * 设置坐标转换后的纬度值
     *
     * @param latitudeValue 坐标转换后的纬度值
     */
    public void setLatitudeValue(double latitudeValue) {
        this.latitudeValue = latitudeValue;
    }

    /**
     * 获取经纬度类型
     *
     * @return 经纬度类型
     */
    public int getLatlongType() {
        return latlongType;
    }

    /**
     * 设置经纬度类型
     *
     * @param latlongType 经纬度类型
     */
    public void setLatlongType(int latlongType) {
        this.latlongType = latlongType;
    }

    /**
     * 获取坐标转换后的经度值
     *
     * @return 坐标转换后的经度值
     */
    public double getLongitudeValue() {
        return longitudeValue;
    }

    /**
     * 设置坐标转换后的经度值
     *
     * @param longitudeValue 坐标转换后的经度值
     */
    public void setLongitudeValue(double longitudeValue) {
        this.longitudeValue = longitudeValue;
    }

    @Override
    public String toString() {
        // Prints the three values in parcel order, one line each, with no base-class data.
        return "latitudeValue: " + latitudeValue + '\n' +
                "latlongType: " + latlongType + '\n' +
                "longitudeValue: " + longitudeValue + '\n';
    }
}
