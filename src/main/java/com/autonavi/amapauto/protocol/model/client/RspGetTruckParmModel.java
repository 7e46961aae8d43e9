/*
 * Holds a set of truck parameters answered under protocol ID 80183, as ints, doubles and one
 * string. Because a Parcel is read by position, writeToParcel and the Parcel constructor must walk
 * the nine fields in the same fixed order after the base model fields. A mismatch there would
 * shift every value that follows it. The numeric fields start at 0 except carType and powerType,
 * which start at -1.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 获取货车参数的回调
 */
@Keep
public class RspGetTruckParmModel extends ProtocolBaseModel {
    public int carAxes = 0;

    public double carHeight = 0;

    public double carLength = 0;

    public double carLoading = 0;

    /**
     * The constraint marks the plate string as not being a longitude/latitude value. In this class
     * it is only an annotation and does not change how the field is parcelled.
     */
    @FieldConstraint(isLonLat = false)
    public String carPlateNumber;

    public double carRatedLoading = 0;

    /**
     * Like powerType, this starts at -1 in an unset model, unlike the 0 used by the other numeric
     * fields.
     */
    public int carType = -1;

    public double carWidth = 0;

    public int powerType = -1;

    public RspGetTruckParmModel() {
        setProtocolID(80183);
    }

    /**
     * Reads the fields in the interleaved order int, three doubles, string, double, int, double,
     * int. Swapping two entries of different types, such as carType and carWidth, would misread
     * both of them and every field after them.
     */
    public RspGetTruckParmModel(Parcel in) {
        super(in);
        carAxes = in.readInt();
        carHeight = in.readDouble();
        carLength = in.readDouble();
        carLoading = in.readDouble();
        carPlateNumber = in.readString();
        carRatedLoading = in.readDouble();
        carType = in.readInt();
        carWidth = in.readDouble();
        powerType = in.readInt();
    }

    public static final Parcelable.Creator<RspGetTruckParmModel> CREATOR = new Parcelable.Creator<RspGetTruckParmModel>() {
        @Override
        public RspGetTruckParmModel createFromParcel(Parcel in) {
            return new RspGetTruckParmModel(in);
        }

        @Override
        public RspGetTruckParmModel[] newArray(int size) {
            return new RspGetTruckParmModel[size];
        }
    };

    public int getCarAxes() {
        return carAxes;
    }

    public double getCarHeight() {
        return carHeight;
    }

    public double getCarLength() {
        return carLength;
    }

    public double getCarLoading() {
        return carLoading;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public double getCarRatedLoading() {
        return carRatedLoading;
    }

    public int getCarType() {
        return carType;
    }

    public double getCarWidth() {
        return carWidth;
    }

    public int getPowerType() {
        return powerType;
    }

    public void setCarAxes(int carAxes) {
        this.carAxes = carAxes;
    }

    public void setCarHeight(double carHeight) {
        this.carHeight = carHeight;
    }

    public void setCarLength(double carLength) {
        this.carLength = carLength;
    }

    public void setCarLoading(double carLoading) {
        this.carLoading = carLoading;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCarRatedLoading(double carRatedLoading) {
        this.carRatedLoading = carRatedLoading;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public void setCarWidth(double carWidth) {
        this.carWidth = carWidth;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's order exactly, so a new field must be appended here and at the
        // end of the Parcel constructor together.
        super.writeToParcel(dest, flags);
        dest.writeInt(carAxes);
        dest.writeDouble(carHeight);
        dest.writeDouble(carLength);
        dest.writeDouble(carLoading);
        dest.writeString(carPlateNumber);
        dest.writeDouble(carRatedLoading);
        dest.writeInt(carType);
        dest.writeDouble(carWidth);
        dest.writeInt(powerType);
    }

    @Override
    public String toString() {
        // Prints one name: value line per field; a null plate number prints as "null" through
        // string concatenation.
        return "carAxes" + ": " + carAxes + "\n" + "carHeight" + ": " + carHeight + "\n" + "carLength" + ": " + carLength + "\n" + "carLoading" + ": " + carLoading + "\n" + "carPlateNumber" + ": " + carPlateNumber + "\n" + "carRatedLoading" + ": " + carRatedLoading + "\n" + "carType" + ": " + carType + "\n" + "carWidth" + ": " + carWidth + "\n" + "powerType" + ": " + powerType + "\n";
    }
}
