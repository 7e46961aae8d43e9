/*
 * Protocol model 80038 with the car's energy data: battery and drive values, four Double cost
 * lists, two costs, and, from data version 1, a residual energy percentage and a list of
 * PowertrainLossInfo. The fields cross the Parcel in one fixed order. Both the constructor and
 * writeToParcel gate the version 1 pair on getDataVersion, so a version 0 parcel is read without
 * them and they stay 0.0 and null. toString renders the model as JSON through toJsonObject.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.PowertrainLossInfo;

import java.util.ArrayList;

/**
 * Energy data of the car, sent by the system in answer to ReqCarEnergyInfoModel.
 */
public class RspCarEnergyInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspCarEnergyInfoModel> CREATOR = new Parcelable.Creator<RspCarEnergyInfoModel>() {
        @Override
        public RspCarEnergyInfoModel createFromParcel(Parcel parcel) {
            return new RspCarEnergyInfoModel(parcel);
        }

        @Override
        public RspCarEnergyInfoModel[] newArray(int size) {
            return new RspCarEnergyInfoModel[size];
        }
    };

    public double initialHvBattenergy;
    public boolean isCharge;
    public int curDriveMode;
    public double maxBattEnergy;
    public int vehicleWeight;
    public int lowEnergyAlert;
    public int rangeDist;
    public int energyUnit;
    public int topSpeed;
    public ArrayList<Double> slopeCostlist;
    public ArrayList<Double> speedCostlist;
    public ArrayList<Double> transCostlist;
    public ArrayList<Double> curveCostlist;
    public double auxCost;
    public double ferryrateCost;
    public double percentOfResidualEnergy;
    public ArrayList<PowertrainLossInfo> powertrainLoss;

    public RspCarEnergyInfoModel() {
        // The id is set only for new instances. A parceled copy takes it from the header.
        setProtocolID(80038);
    }

    public RspCarEnergyInfoModel(Parcel parcel) {
        // Reads the header first, including the writer's data version, which the gate below tests.
        super(parcel);
        this.initialHvBattenergy = parcel.readDouble();
        // The boolean travels as one byte: nonzero reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        this.isCharge = parcel.readByte() != 0;
        this.curDriveMode = parcel.readInt();
        this.maxBattEnergy = parcel.readDouble();
        this.vehicleWeight = parcel.readInt();
        this.lowEnergyAlert = parcel.readInt();
        this.rangeDist = parcel.readInt();
        this.energyUnit = parcel.readInt();
        this.topSpeed = parcel.readInt();
        // A list written as null by writeList comes back null, not empty. Elements are resolved
        // with Double's class loader.
        this.slopeCostlist = parcel.readArrayList(Double.class.getClassLoader());
        this.speedCostlist = parcel.readArrayList(Double.class.getClassLoader());
        this.transCostlist = parcel.readArrayList(Double.class.getClassLoader());
        this.curveCostlist = parcel.readArrayList(Double.class.getClassLoader());
        this.auxCost = parcel.readDouble();
        this.ferryrateCost = parcel.readDouble();
        // With a header of version 0, percentOfResidualEnergy stays 0.0 and powertrainLoss stays
        // null. getDataVersion then keeps returning the stored 0, so forwarding this instance
        // leaves both out again and the stream stays readable for a version 0 reader.
        if (getDataVersion() >= 1) {
            this.percentOfResidualEnergy = parcel.readDouble();
            // A list written as null by writeTypedList is read back as null.
            this.powertrainLoss = parcel.createTypedArrayList(PowertrainLossInfo.CREATOR);
        }
    }

    /**
     * Raises this class's version to 1, so a new instance (stored version -1) writes the two
     * version 1 fields.
     */
    @Override
    public int getModelVersion() {
        return 1;
    }

    public double getInitialHvBattenergy() {
        return this.initialHvBattenergy;
    }

    public void setInitialHvBattenergy(double initialHvBattenergy) {
        this.initialHvBattenergy = initialHvBattenergy;
    }

    /**
     * Named getIsCharge rather than isCharge, so code that looks up accessors by name must use
     * this spelling.
     */
    public boolean getIsCharge() {
        return this.isCharge;
    }

    public void setIsCharge(boolean isCharge) {
        this.isCharge = isCharge;
    }

    public int getCurDriveMode() {
        return this.curDriveMode;
    }

    public void setCurDriveMode(int curDriveMode) {
        this.curDriveMode = curDriveMode;
    }

    public double getMaxBattEnergy() {
        return this.maxBattEnergy;
    }

    public void setMaxBattEnergy(double maxBattEnergy) {
        this.maxBattEnergy = maxBattEnergy;
    }

    public int getVehicleWeight() {
        return this.vehicleWeight;
    }

    public void setVehicleWeight(int vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public int getLowEnergyAlert() {
        return this.lowEnergyAlert;
    }

    public void setLowEnergyAlert(int lowEnergyAlert) {
        this.lowEnergyAlert = lowEnergyAlert;
    }

    public int getRangeDist() {
        return this.rangeDist;
    }

    public void setRangeDist(int rangeDist) {
        this.rangeDist = rangeDist;
    }

    public int getEnergyUnit() {
        return this.energyUnit;
    }

    public void setEnergyUnit(int energyUnit) {
        this.energyUnit = energyUnit;
    }

    public int getTopSpeed() {
        return this.topSpeed;
    }

    public void setTopSpeed(int topSpeed) {
        this.topSpeed = topSpeed;
    }

    public ArrayList<Double> getSlopeCostlist() {
        return this.slopeCostlist;
    }

    public void setSlopeCostlist(ArrayList<Double> slopeCostlist) {
        this.slopeCostlist = slopeCostlist;
    }

    public ArrayList<Double> getSpeedCostlist() {
        return this.speedCostlist;
    }

    public void setSpeedCostlist(ArrayList<Double> speedCostlist) {
        this.speedCostlist = speedCostlist;
    }

    public ArrayList<Double> getTransCostlist() {
        return this.transCostlist;
    }

    public void setTransCostlist(ArrayList<Double> transCostlist) {
        this.transCostlist = transCostlist;
    }

    public ArrayList<Double> getCurveCostlist() {
        return this.curveCostlist;
    }

    public void setCurveCostlist(ArrayList<Double> curveCostlist) {
        this.curveCostlist = curveCostlist;
    }

    public double getAuxCost() {
        return this.auxCost;
    }

    public void setAuxCost(double auxCost) {
        this.auxCost = auxCost;
    }

    public double getFerryrateCost() {
        return this.ferryrateCost;
    }

    public void setFerryrateCost(double ferryrateCost) {
        this.ferryrateCost = ferryrateCost;
    }

    public double getPercentOfResidualEnergy() {
        return this.percentOfResidualEnergy;
    }

    public void setPercentOfResidualEnergy(double percentOfResidualEnergy) {
        this.percentOfResidualEnergy = percentOfResidualEnergy;
    }

    public ArrayList<PowertrainLossInfo> getPowertrainLoss() {
        return this.powertrainLoss;
    }

    public void setPowertrainLoss(ArrayList<PowertrainLossInfo> powertrainLoss) {
        this.powertrainLoss = powertrainLoss;
    }

    @Override
    public String toString() {
        // If toJsonObject fails inside JsonMapper, the string holds only protocolID.
        return toJsonObject().toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Base part, the battery and drive fields, the four cost lists, auxCost, ferryrateCost; percentOfResidualEnergy and powertrainLoss from data version 1. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeDouble(this.initialHvBattenergy);
        // Must stay a single byte to match the readByte in the Parcel constructor.
        parcel.writeByte(this.isCharge ? (byte) 1 : 0);
        parcel.writeInt(this.curDriveMode);
        parcel.writeDouble(this.maxBattEnergy);
        parcel.writeInt(this.vehicleWeight);
        parcel.writeInt(this.lowEnergyAlert);
        parcel.writeInt(this.rangeDist);
        parcel.writeInt(this.energyUnit);
        parcel.writeInt(this.topSpeed);
        // The lists are written in the same slope, speed, trans, curve order the constructor reads
        // them.
        parcel.writeList(this.slopeCostlist);
        parcel.writeList(this.speedCostlist);
        parcel.writeList(this.transCostlist);
        parcel.writeList(this.curveCostlist);
        parcel.writeDouble(this.auxCost);
        parcel.writeDouble(this.ferryrateCost);
        // The same gate as the constructor. If either side changes it alone, every later read goes
        // out of step.
        if (getDataVersion() >= 1) {
            parcel.writeDouble(this.percentOfResidualEnergy);
            // The PowertrainLossInfo elements are written without class names, so the reader must
            // rebuild them with PowertrainLossInfo.CREATOR.
            parcel.writeTypedList(this.powertrainLoss);
        }
    }
}
