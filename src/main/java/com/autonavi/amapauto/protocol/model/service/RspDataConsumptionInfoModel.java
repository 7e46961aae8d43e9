/*
 * Carries one double as a response model that is passed over an Android Parcel. The two
 * value-building constructors tag it with a fixed protocol ID. writeToParcel writes the base
 * fields first and then the double. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * @ClassName: RspDataConsumptionInfoModel
 * @Description: 流量消耗信息
 */
@Keep
public class RspDataConsumptionInfoModel extends ProtocolBaseModel {

    public RspDataConsumptionInfoModel() {
        setProtocolID(80049);
    }

    // 预估流量
    public double estiDataConsump;

    /**
     * Sets the same protocol ID as the no-argument constructor. The two must stay equal, or
     * instances built in different ways would carry different IDs.
     */
    public RspDataConsumptionInfoModel(double estiDataConsump) {
        this.estiDataConsump = estiDataConsump;
        setProtocolID(80049);
    }

    /**
     * Reads the base fields through super(in) before the double, matching the order in
     * writeToParcel; swapping the order would misread every value. No protocol ID is set here,
     * only what super(in) restores.
     */
    public RspDataConsumptionInfoModel(Parcel in) {
        super(in);
        estiDataConsump = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getEstiDataConsump() {
        return estiDataConsump;
    }

    public void setEstiDataConsump(double estiDataConsump) {
        this.estiDataConsump = estiDataConsump;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("estiDataConsump: ").append(estiDataConsump).append("\n");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(estiDataConsump);
    }

    public static final Creator<RspDataConsumptionInfoModel> CREATOR = new Creator<RspDataConsumptionInfoModel>() {

        @Override
        public RspDataConsumptionInfoModel createFromParcel(Parcel source) {
            return new RspDataConsumptionInfoModel(source);
        }

        @Override
        public RspDataConsumptionInfoModel[] newArray(int size) {
            return new RspDataConsumptionInfoModel[size];
        }
    };
}
