/*
 * Carries a coordinate-transform request across process boundaries as a latitude, an int type code
 * and a longitude. Both constructors that create a new value tag it with protocol id 80113. Values
 * go in through the field-setting constructor or the setters, go out through writeToParcel, and
 * come back through CREATOR and the Parcel constructor. The base class's data is always written
 * and read before this class's three fields, and the three must be read in exactly the order they
 * were written.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class ReqCoordinateTransformInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqCoordinateTransformInfoModel> CREATOR = new Parcelable.Creator<ReqCoordinateTransformInfoModel>() {
        @Override
        public ReqCoordinateTransformInfoModel createFromParcel(Parcel parcel) {
            return new ReqCoordinateTransformInfoModel(parcel);
        }

        @Override
        public ReqCoordinateTransformInfoModel[] newArray(int i) {
            return new ReqCoordinateTransformInfoModel[i];
        }
    };
    /**
     * All three fields carry the FieldConstraint marker with isLonLat set, including the int type
     * code.
     */
    @FieldConstraint(isLonLat = true)
    public double latitudeValue;
    @FieldConstraint(isLonLat = true)
    public int latlongType;
    @FieldConstraint(isLonLat = true)
    public double longitudeValue;

    public ReqCoordinateTransformInfoModel() {
        setProtocolID(80113);
    }

    public ReqCoordinateTransformInfoModel(double latitudeValue, int latlongType, double longitudeValue) {
        setProtocolID(80113);
        this.latitudeValue = latitudeValue;
        this.latlongType = latlongType;
        this.longitudeValue = longitudeValue;
    }

    /**
     * Reads in the same order writeToParcel writes: base data, then double, int, double. Swapping
     * the two doubles would exchange latitude and longitude without any error.
     */
    public ReqCoordinateTransformInfoModel(Parcel parcel) {
        super(parcel);
        this.latitudeValue = parcel.readDouble();
        this.latlongType = parcel.readInt();
        this.longitudeValue = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getLatitudeValue() {
        return this.latitudeValue;
    }

    public int getLatlongType() {
        return this.latlongType;
    }

    public double getLongitudeValue() {
        return this.longitudeValue;
    }

    public void setLatitudeValue(double latitudeValue) {
        this.latitudeValue = latitudeValue;
    }

    public void setLatlongType(int latlongType) {
        this.latlongType = latlongType;
    }

    public void setLongitudeValue(double longitudeValue) {
        this.longitudeValue = longitudeValue;
    }

    @Override
    public String toString() {
        // Example: 39.9, 1 and 116.4 give "latitudeValue: 39.9\nlatlongType: 1\nlongitudeValue:
        // 116.4\n", one line per field.
        return "latitudeValue: " + this.latitudeValue + "\nlatlongType: " + this.latlongType + "\nlongitudeValue: " + this.longitudeValue + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeDouble(this.latitudeValue);
        parcel.writeInt(this.latlongType);
        parcel.writeDouble(this.longitudeValue);
    }
}
