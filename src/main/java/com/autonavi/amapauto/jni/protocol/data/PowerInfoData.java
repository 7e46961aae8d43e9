/*
 * Holds one snapshot of vehicle energy and consumption values as public fields that also have
 * getters and setters. The values are battery energy and capacity, range, charging flag, drive
 * mode, speed, weight, four cost arrays, and optional extension and powertrain-loss data. An
 * instance is filled field by field after the empty constructor, all at once through the
 * sixteen-value constructor, or by copying another instance. The last two ways set mTimestamp to
 * the current wall-clock time. Only getBatteryPercentage derives a value; every other accessor
 * returns or stores a field unchanged.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;
import java.util.List;

public class PowerInfoData {
    /**
     * Milliseconds since the epoch from System.currentTimeMillis() when either filling constructor
     * builds the object; it stays 0 after the empty constructor until setTimestamp is called.
     */
    public long mTimestamp;
    /**
     * Current battery energy: the numerator of getBatteryPercentage, written by setHvBattEnergy
     * and read back through getBatteryEnergy.
     */
    public double mHvBattEnergy;
    public int mLowEnergyAlert;           //Low energy alert
    public int mReachableDistance;        //Range
    public boolean mIsCharging;           //is or not charging
    public int mDriveMode;                //Driving mode
    public int mEnergyUnit;               //Energy consumption unit
    public int mTopSpeed;                 //Maximum speed
    public int mWeight;                   //Vehicle weight
    /**
     * All four cost arrays are stored by reference: setters, constructors and getters share the
     * caller's array, so changing an element later also changes this object.
     */
    public double[] mSlopeCostList;       //Slope cost list
    public double[] mSpeedCostList;       //Speed cost list
    public double[] mTransCostList;
    public double[] mCurveCostList;       //Curve cost list
    public double mAuxCost;
    public double mFerryRateCost;
    /**
     * Denominator of getBatteryPercentage, so 0 here makes that method return Infinity or NaN
     * instead of throwing.
     */
    public double mMaxBatteryEnergy;      //Maximum battery capacity

    /**
     * Stored on its own, apart from the ratio getBatteryPercentage computes; nothing here keeps
     * the two in step.
     */
    public double mPercentOfResidualEnergy;
    /**
     * Every constructor leaves this null; only setPowerInfoExtensionData fills it, and toString
     * does not print it.
     */
    public PowerInfoExtensionData powerInfoExtensionData;
    /**
     * Every constructor also leaves this null; toString prints it through the list's own toString,
     * or "null" when unset.
     */
    public List<PowertrainLoss> powertrainLoss;

    /**
     * Leaves every number 0, mIsCharging false, arrays and lists null, and mTimestamp 0.
     */
    public PowerInfoData() {
    }

    public double getAuxCost() {
        return mAuxCost;
    }

    public double getBatteryEnergy() {
        return mHvBattEnergy;
    }

    /**
     * Percentage of capacity from the two energy fields, e.g. 30.0 / 60.0 * 100 = 50.0. This is
     * double division, so an mMaxBatteryEnergy of 0 gives Infinity, or NaN when both values are 0,
     * rather than an exception.
     */
    public double getBatteryPercentage() {
        return mHvBattEnergy / mMaxBatteryEnergy * 100;
    }

    /**
     * Returns the constant 1 whatever the fields hold.
     */
    public int getChargeType() {
        return 1;
    }

    public double[] getCurveCostList() {
        return mCurveCostList;
    }

    public int getDriveMode() {
        return mDriveMode;
    }

    public int getEnergyUnit() {
        return mEnergyUnit;
    }

    public double getFerryrateCost() {
        return mFerryRateCost;
    }

    public int getLowEnergyAlert() {
        return mLowEnergyAlert;
    }

    public double getMaxBatteryEnergy() {
        return mMaxBatteryEnergy;
    }

    public double getPercentOfResidualEnergy() {
        return mPercentOfResidualEnergy;
    }

    public PowerInfoExtensionData getPowerInfoExtensionData() {
        return this.powerInfoExtensionData;
    }

    public List<PowertrainLoss> getPowertrainLoss() {
        return this.powertrainLoss;
    }

    public int getReachableDistance() {
        return this.mReachableDistance;
    }

    public double[] getSlopeCostList() {
        return this.mSlopeCostList;
    }

    public double[] getSpeedCostList() {
        return this.mSpeedCostList;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public int getTopSpeed() {
        return this.mTopSpeed;
    }

    public double[] getTransCostList() {
        return this.mTransCostList;
    }

    public int getWeight() {
        return this.mWeight;
    }

    public boolean isCharging() {
        return this.mIsCharging;
    }

    public void setAuxCost(double auxCost) {
        this.mAuxCost = auxCost;
    }

    /**
     * Writes the same field as setIsCharging, so the two setters behave the same.
     */
    public void setCharging(boolean isCharging) {
        this.mIsCharging = isCharging;
    }

    public void setCurveCostList(double[] curveCostList) {
        this.mCurveCostList = curveCostList;
    }

    public void setDriveMode(int driveMode) {
        this.mDriveMode = driveMode;
    }

    public void setEnergyUnit(int energyUnit) {
        this.mEnergyUnit = energyUnit;
    }

    public void setFerryRateCost(double ferryRateCost) {
        this.mFerryRateCost = ferryRateCost;
    }

    public void setHvBattEnergy(double hvBattEnergy) {
        this.mHvBattEnergy = hvBattEnergy;
    }

    public void setIsCharging(boolean isCharging) {
        this.mIsCharging = isCharging;
    }

    public void setLowEnergyAlert(int lowEnergyAlert) {
        this.mLowEnergyAlert = lowEnergyAlert;
    }

    public void setMaxBatteryEnergy(double maxBatteryEnergy) {
        this.mMaxBatteryEnergy = maxBatteryEnergy;
    }

    public void setPercentOfResidualEnergy(double percentOfResidualEnergy) {
        this.mPercentOfResidualEnergy = percentOfResidualEnergy;
    }

    public void setPowerInfoExtensionData(PowerInfoExtensionData powerInfoExtensionData) {
        this.powerInfoExtensionData = powerInfoExtensionData;
    }

    public void setPowertrainLoss(List<PowertrainLoss> powertrainLoss) {
        this.powertrainLoss = powertrainLoss;
    }

    public void setReachableDistance(int reachableDistance) {
        this.mReachableDistance = reachableDistance;
    }

    public void setSlopeCostList(double[] slopeCostList) {
        this.mSlopeCostList = slopeCostList;
    }

    public void setSpeedCostList(double[] speedCostList) {
        this.mSpeedCostList = speedCostList;
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    public void setTopSpeed(int topSpeed) {
        this.mTopSpeed = topSpeed;
    }

    public void setTransCostList(double[] transCostList) {
        this.mTransCostList = transCostList;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }

    @Override
    public String toString() {
        // Prints every field except powerInfoExtensionData; the four cost arrays go through
        // Arrays.toString, which prints their element values or "null".
        return "PowerInfoData{mTimestamp=" + this.mTimestamp + ", mHvBattEnergy=" + this.mHvBattEnergy + ", mLowEnergyAlert=" + this.mLowEnergyAlert + ", mReachableDistance=" + this.mReachableDistance + ", mIsCharging=" + this.mIsCharging + ", mDriveMode=" + this.mDriveMode + ", mEnergyUnit=" + this.mEnergyUnit + ", mTopSpeed=" + this.mTopSpeed + ", mWeight=" + this.mWeight + ", mSlopeCostList=" + Arrays.toString(this.mSlopeCostList) + ", mSpeedCostList=" + Arrays.toString(this.mSpeedCostList) + ", mTransCostList=" + Arrays.toString(this.mTransCostList) + ", mCurveCostList=" + Arrays.toString(this.mCurveCostList) + ", mAuxCost=" + this.mAuxCost + ", mFerryRateCost=" + this.mFerryRateCost + ", mMaxBatteryEnergy=" + this.mMaxBatteryEnergy + ", mPercentOfResidualEnergy=" + this.mPercentOfResidualEnergy + ", powertrainLoss=" + this.powertrainLoss + '}';
    }

    /**
     * Takes every scalar and array field except three: the timestamp is set to the current time,
     * while the extension and powertrain-loss fields stay null.
     */
    public PowerInfoData(double hvBattEnergy, int lowEnergyAlert, int reachableDistance, boolean isCharging, int driveMode, int energyUnit, int topSpeed, int weight, double[] slopeCostList, double[] speedCostList, double[] transCostList, double[] curveCostList, double auxCost, double ferryRateCost, double maxBatteryEnergy, double percentOfResidualEnergy) {
        this.mHvBattEnergy = hvBattEnergy;
        this.mLowEnergyAlert = lowEnergyAlert;
        this.mReachableDistance = reachableDistance;
        this.mIsCharging = isCharging;
        this.mDriveMode = driveMode;
        this.mEnergyUnit = energyUnit;
        this.mTopSpeed = topSpeed;
        this.mWeight = weight;
        this.mSlopeCostList = slopeCostList;
        this.mSpeedCostList = speedCostList;
        this.mTransCostList = transCostList;
        this.mCurveCostList = curveCostList;
        this.mAuxCost = auxCost;
        this.mFerryRateCost = ferryRateCost;
        this.mMaxBatteryEnergy = maxBatteryEnergy;
        this.mPercentOfResidualEnergy = percentOfResidualEnergy;
        this.mTimestamp = System.currentTimeMillis();
    }

    /**
     * Copies the same sixteen fields from another instance. Arrays are shared, not cloned;
     * mTimestamp is reset to now rather than copied; powerInfoExtensionData and powertrainLoss are
     * not copied. A null argument throws NullPointerException at the first field read.
     */
    public PowerInfoData(PowerInfoData powerInfoData) {
        this.mHvBattEnergy = powerInfoData.mHvBattEnergy;
        this.mLowEnergyAlert = powerInfoData.mLowEnergyAlert;
        this.mReachableDistance = powerInfoData.mReachableDistance;
        this.mIsCharging = powerInfoData.mIsCharging;
        this.mDriveMode = powerInfoData.mDriveMode;
        this.mEnergyUnit = powerInfoData.mEnergyUnit;
        this.mTopSpeed = powerInfoData.mTopSpeed;
        this.mWeight = powerInfoData.mWeight;
        this.mSlopeCostList = powerInfoData.mSlopeCostList;
        this.mSpeedCostList = powerInfoData.mSpeedCostList;
        this.mTransCostList = powerInfoData.mTransCostList;
        this.mCurveCostList = powerInfoData.mCurveCostList;
        this.mAuxCost = powerInfoData.mAuxCost;
        this.mFerryRateCost = powerInfoData.mFerryRateCost;
        this.mMaxBatteryEnergy = powerInfoData.mMaxBatteryEnergy;
        this.mPercentOfResidualEnergy = powerInfoData.mPercentOfResidualEnergy;
        this.mTimestamp = System.currentTimeMillis();
    }
}
