/*
 * Holds a vehicle description as a Parcelable protocol message on ProtocolBaseModel: brand, model,
 * engine number, VIN, weight, battery energy, energy unit and power type. The all-fields
 * constructor tags it with protocol ID 30604 and copies every argument. writeToParcel writes four
 * strings, two doubles and two ints in that order after the base data. The Parcel constructor
 * reads them back in the same order, so the two must change together. CREATOR turns a parcel back
 * into an instance.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class CarVehicleInfoModel extends ProtocolBaseModel {

    @FieldConstraint(isMustFill = true)
    public String mBrand;//品牌
    @FieldConstraint(isMustFill = true)
    public String mModel;//车型
    @FieldConstraint(isMustFill = true)
    public String mEngineNo;//发动机号
    @FieldConstraint(isMustFill = true)
    public String mVin;//VIN
    /**
     * Being a primitive, this field cannot be null and defaults to 0.0, unlike the string fields
     * above it; the same holds for the three numeric fields below.
     */
    @FieldConstraint(isMustFill = true)
    public double mWeight;//整车整备质量
    @FieldConstraint(isMustFill = true)
    public double mMaxBatteryEnerygy;//电池最大能量
    @FieldConstraint(isMustFill = true)
    public int mEnergyUnit;//能耗单位
    /**
     * The declared range is -1 through 2, which allows four values; the constructor and setter
     * store any int without checking it.
     */
    @FieldConstraint(maxValue = 2, minValue = -1, isMustFill = true)
    public int mPowerType;//动力类型，取值-1到2

    public CarVehicleInfoModel(String mBrand, String mModel, String mEngineNo, String mVin, double mWeight, double mMaxBatteryEnerygy, int mEnergyUnit, int mPowerType) {
        // Only this constructor sets the protocol ID; the Parcel constructor leaves it to
        // super(in).
        this.setProtocolID(30604);
        this.mBrand = mBrand;
        this.mModel = mModel;
        this.mEngineNo = mEngineNo;
        this.mVin = mVin;
        this.mWeight = mWeight;
        this.mMaxBatteryEnerygy = mMaxBatteryEnerygy;
        this.mEnergyUnit = mEnergyUnit;
        this.mPowerType = mPowerType;
    }

    public CarVehicleInfoModel(Parcel in) {
        // Base data is read first because writeToParcel writes it first. Then strings, doubles and
        // ints follow in write order. Reading a double where a string was written would shift
        // every later value.
        super(in);
        this.mBrand = in.readString();
        this.mModel = in.readString();
        this.mEngineNo = in.readString();
        this.mVin = in.readString();
        this.mWeight = in.readDouble();
        this.mMaxBatteryEnerygy = in.readDouble();
        this.mEnergyUnit = in.readInt();
        this.mPowerType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getmBrand() {
        return mBrand;
    }

    public void setmBrand(String mBrand) {
        this.mBrand = mBrand;
    }

    public String getmModel() {
        return mModel;
    }

    public void setmModel(String mModel) {
        this.mModel = mModel;
    }

    public String getmEngineNo() {
        return mEngineNo;
    }

    public void setmEngineNo(String mEngineNo) {
        this.mEngineNo = mEngineNo;
    }

    public String getmVin() {
        return mVin;
    }

    public void setmVin(String mVin) {
        this.mVin = mVin;
    }

    public double getmWeight() {
        return mWeight;
    }

    public void setmWeight(double mWeight) {
        this.mWeight = mWeight;
    }

    public double getmMaxBatteryEnerygy() {
        return mMaxBatteryEnerygy;
    }

    public void setmMaxBatteryEnerygy(double mMaxBatteryEnerygy) {
        this.mMaxBatteryEnerygy = mMaxBatteryEnerygy;
    }

    public int getmEnergyUnit() {
        return mEnergyUnit;
    }

    public void setmEnergyUnit(int mEnergyUnit) {
        this.mEnergyUnit = mEnergyUnit;
    }

    public int getmPowerType() {
        return mPowerType;
    }

    public void setmPowerType(int mPowerType) {
        this.mPowerType = mPowerType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor: base data, brand, model,
        // engine number, VIN, weight, battery energy, energy unit, power type.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mBrand);
        dest.writeString(this.mModel);
        dest.writeString(this.mEngineNo);
        dest.writeString(this.mVin);
        dest.writeDouble(this.mWeight);
        dest.writeDouble(this.mMaxBatteryEnerygy);
        dest.writeInt(this.mEnergyUnit);
        dest.writeInt(this.mPowerType);
    }

    /**
     * Parcelable factory that rebuilds through the Parcel constructor; newArray allocates a
     * null-filled array.
     */
    public static final Parcelable.Creator<CarVehicleInfoModel> CREATOR = new Parcelable.Creator<CarVehicleInfoModel>() {
        @Override
        public CarVehicleInfoModel createFromParcel(Parcel source) {
            return new CarVehicleInfoModel(source);
        }

        @Override
        public CarVehicleInfoModel[] newArray(int size) {
            return new CarVehicleInfoModel[size];
        }
    };
}
