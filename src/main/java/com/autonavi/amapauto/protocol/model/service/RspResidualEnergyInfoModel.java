/*
 * Carries two double readings, a battery SOC percentage and remaining energy, as a Parcelable
 * response with protocol ID 80050. The no-arg and two-argument constructors both stamp that ID.
 * The Parcel constructor restores state by reading the base class first and then the two doubles
 * in the order writeToParcel emitted them.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 返回续航里程信息
 */
@Keep
public class RspResidualEnergyInfoModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RspResidualEnergyInfoModel> CREATOR = new Parcelable.Creator<RspResidualEnergyInfoModel>() {
        @Override
        public RspResidualEnergyInfoModel createFromParcel(Parcel parcel) {
            return new RspResidualEnergyInfoModel(parcel);
        }

        @Override
        public RspResidualEnergyInfoModel[] newArray(int i) {
            return new RspResidualEnergyInfoModel[i];
        }
    };

    /**
     * 电池百分比SOC
     */
    public double percentOfResidualEnergy;

    /**
     * 剩余电量
     */
    public double residualEnergy;

    public RspResidualEnergyInfoModel() {
        setProtocolID(80050);
    }

    /**
     * Assigns both readings and then sets the protocol ID; the implicit super() runs before either
     * step.
     */
    public RspResidualEnergyInfoModel(double percentOfResidualEnergy, double residualEnergy) {
        this.percentOfResidualEnergy = percentOfResidualEnergy;
        this.residualEnergy = residualEnergy;
        setProtocolID(80050);
    }

    /**
     * The two readDouble calls must stay in the same order as the writeDouble calls; swapping
     * either side would silently exchange the percentage and the energy values.
     */
    public RspResidualEnergyInfoModel(Parcel parcel) {
        super(parcel);
        this.percentOfResidualEnergy = parcel.readDouble();
        this.residualEnergy = parcel.readDouble();
    }

    public double getPercentOfResidualEnergy() {
        return this.percentOfResidualEnergy;
    }

    public double getResidualEnergy() {
        return this.residualEnergy;
    }

    public void setPercentOfResidualEnergy(double percentOfResidualEnergy) {
        this.percentOfResidualEnergy = percentOfResidualEnergy;
    }

    public void setResidualEnergy(double residualEnergy) {
        this.residualEnergy = residualEnergy;
    }

    @Override
    public String toString() {
        // Produces one labelled line per field, for example percentOfResidualEnergy: 80.0 and
        // residualEnergy: 42.5, each ending with a newline.
        StringBuilder sb = new StringBuilder();

        sb.append("percentOfResidualEnergy: ").append(this.percentOfResidualEnergy)
                .append("\n").append("residualEnergy: ")
                .append(this.residualEnergy).append("\n");

        return sb.toString();
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     *
     * @param parcel 对象序列化的目标类
     * @param i      用于确定结果的行为或标志
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeDouble(this.percentOfResidualEnergy);
        parcel.writeDouble(this.residualEnergy);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
