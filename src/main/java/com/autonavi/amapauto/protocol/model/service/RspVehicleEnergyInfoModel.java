/*
 * Carries a vehicle's power type as a single int under protocol ID 80146 and moves it through a
 * Parcel, with the base class fields written and read before it.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 获取车辆能源信息
 *
 * @ClassName: RspVehicleEnergyInfoModel
 */
@Keep
public class RspVehicleEnergyInfoModel extends ProtocolBaseModel {
    /**
     * Plain int code with no range check here; it stays 0 when the instance comes from the
     * no-argument constructor.
     */
    public int powerType;

    public RspVehicleEnergyInfoModel() {
        setProtocolID(80146);
    }

    public int getPowerType() {
        return powerType;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public static final Parcelable.Creator<RspVehicleEnergyInfoModel> CREATOR =
            new Parcelable.Creator<RspVehicleEnergyInfoModel>() {

                @Override
                public RspVehicleEnergyInfoModel createFromParcel(Parcel parcel) {
                    return new RspVehicleEnergyInfoModel(parcel);
                }

                @Override
                public RspVehicleEnergyInfoModel[] newArray(int size) {
                    return new RspVehicleEnergyInfoModel[size];
                }
            };

    public RspVehicleEnergyInfoModel(Parcel parcel) {
        super(parcel);
        // Must be read after super(parcel) because writeToParcel writes the base fields before
        // this int.
        powerType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(powerType);
    }

    @Override
    public String toString() {
        // Yields a single newline-terminated line, such as "powerType: 0" for a fresh instance.
        StringBuilder builder = new StringBuilder();
        builder.append("powerType: ").append(powerType).append("\n");
        return builder.toString();
    }
}
