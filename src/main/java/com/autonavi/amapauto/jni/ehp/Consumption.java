/*
 * Plain data holders for an energy-consumption model: scalar consumption and energy figures, a
 * drive mode and state code, and speed-related data held in lists and offsets. Every field is
 * public, so code can read or write it directly, and the getters and setters only copy values or
 * list references in and out. The class has no logic, no validation and no required call order.
 * Unset floats and ints read as 0, and unset lists read as null.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class Consumption {

    public float altitudeGainConsumption;
    /**
     * 海拔高变化引起的能耗
     */
    public float altitudeLossConsumption;
    public float comfortConsumersConsumption;
    /**
     * The setter stores the caller's list reference rather than a copy. A change made later
     * through that list, or through the list returned by the getter, is seen by every holder of
     * this object.
     */
    public List<Float> consumptionCurve;
    public float consumptionFactorDrivingProfile;
    /**
     * currentEnergyContent and maximumEnergyContent are stored separately, and nothing here checks
     * that the current value stays at or below the maximum.
     */
    public float currentEnergyContent;
    public float currentEnergyOffsetToZeroSoC;
    public int customerActionTrigger;

    public float getAltitudeGainConsumption() {
        return altitudeGainConsumption;
    }

    public float getAltitudeLossConsumption() {
        return altitudeLossConsumption;
    }

    public float getComfortConsumersConsumption() {
        return comfortConsumersConsumption;
    }

    public List<Float> getConsumptionCurve() {
        return consumptionCurve;
    }

    public float getConsumptionFactorDrivingProfile() {
        return consumptionFactorDrivingProfile;
    }

    public float getCurrentEnergyContent() {
        return currentEnergyContent;
    }

    public float getCurrentEnergyOffsetToZeroSoC() {
        return currentEnergyOffsetToZeroSoC;
    }

    public int getCustomerActionTrigger() {
        return customerActionTrigger;
    }

    /**
     * The fields behind driveMode and f32speedLimitation are declared near the end of the class.
     * Field order has no effect on access, so moving them is safe.
     */
    public int getDriveMode() {
        return driveMode;
    }

    /**
     * This getter returns an int, and its value comes straight from the int field of the same
     * name.
     */
    public int getF32speedLimitation() {
        return f32speedLimitation;
    }

    public float getMaximumEnergyContent() {
        return maximumEnergyContent;
    }

    public float getResidualConsumersConsumption() {
        return residualConsumersConsumption;
    }

    public int getState() {
        return state;
    }

    public List<Short> getVelocityAxis() {
        return velocityAxis;
    }

    public void setAltitudeGainConsumption(float altitudeGainConsumption) {
        this.altitudeGainConsumption = altitudeGainConsumption;
    }

    public void setAltitudeLossConsumption(float altitudeLossConsumption) {
        this.altitudeLossConsumption = altitudeLossConsumption;
    }

    public void setComfortConsumersConsumption(float comfortConsumersConsumption) {
        this.comfortConsumersConsumption = comfortConsumersConsumption;
    }

    public void setConsumptionCurve(List<Float> consumptionCurve) {
        this.consumptionCurve = consumptionCurve;
    }

    public void setConsumptionFactorDrivingProfile(float consumptionFactorDrivingProfile) {
        this.consumptionFactorDrivingProfile = consumptionFactorDrivingProfile;
    }

    public void setCurrentEnergyContent(float currentEnergyContent) {
        this.currentEnergyContent = currentEnergyContent;
    }

    public void setCurrentEnergyOffsetToZeroSoC(float currentEnergyOffsetToZeroSoC) {
        this.currentEnergyOffsetToZeroSoC = currentEnergyOffsetToZeroSoC;
    }

    public void setCustomerActionTrigger(int customerActionTrigger) {
        this.customerActionTrigger = customerActionTrigger;
    }

    public void setDriveMode(int driveMode) {
        this.driveMode = driveMode;
    }

    public void setF32speedLimitation(int f32speedLimitation) {
        this.f32speedLimitation = f32speedLimitation;
    }

    public void setMaximumEnergyContent(float maximumEnergyContent) {
        this.maximumEnergyContent = maximumEnergyContent;
    }

    /**
     * The short and byte overloads store into the same short field. A byte argument widens without
     * loss, so (byte) -5 and (short) -5 both leave -5.
     */
    public void setRangeCalculationTrailerState(short rangeCalculationTrailerState) {
        this.rangeCalculationTrailerState = rangeCalculationTrailerState;
    }

    public void setResidualConsumersConsumption(float residualConsumersConsumption) {
        this.residualConsumersConsumption = residualConsumersConsumption;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVelocityAxis(List<Short> velocityAxis) {
        this.velocityAxis = velocityAxis;
    }

    /**
     * Neither overload accepts int, so a call with a plain int such as
     * setRangeCalculationTrailerState(3) does not compile. The caller must cast to short or byte,
     * and the cast picks the overload.
     */
    public void setRangeCalculationTrailerState(byte rangeCalculationTrailerState) {
        this.rangeCalculationTrailerState = rangeCalculationTrailerState;
    }

    /**
     * velocityOffset, velocityOffsetFRC, velocityOffsetUnlimitedHighway and
     * rangeCalculationTrailerState have setters but no getters. Read them through the public
     * fields.
     */
    public void setVelocityOffset(short velocityOffset) {
        this.velocityOffset = velocityOffset;
    }

    public void setVelocityOffset(byte velocityOffset) {
        this.velocityOffset = velocityOffset;
    }

    /**
     * The list reference is stored as given, and passing null clears the field.
     */
    public void setVelocityOffsetFRC(List<Short> velocityOffsetFRC) {
        this.velocityOffsetFRC = velocityOffsetFRC;
    }

    public void setVelocityOffsetUnlimitedHighway(short velocityOffsetUnlimitedHighway) {
        this.velocityOffsetUnlimitedHighway = velocityOffsetUnlimitedHighway;
    }

    public void setVelocityOffsetUnlimitedHighway(byte velocityOffsetUnlimitedHighway) {
        this.velocityOffsetUnlimitedHighway = velocityOffsetUnlimitedHighway;
    }

    /**
     * These remaining fields are declared after the accessors. They still get their default values
     * before any setter runs.
     */
    public float maximumEnergyContent;
    public short rangeCalculationTrailerState;
    public float residualConsumersConsumption;
    public int state;
    /**
     * velocityAxis holds Short elements and consumptionCurve holds Float elements. The class does
     * not require the two lists to have the same length.
     */
    public List<Short> velocityAxis;
    public short velocityOffset;
    public List<Short> velocityOffsetFRC;
    public short velocityOffsetUnlimitedHighway;
    /**
     * 驾驶模式
     */
    public int driveMode;
    public int f32speedLimitation;


}
