/*
 * Carries extra consumption values that PowerInfoData reaches through its powerInfoExtensionData
 * field. These are four double consumption figures, a short trigger value, an int state, and two
 * velocity-offset values, one held as a byte array and one as a single byte. Each field is public
 * and has a matching getter and setter that read or write it unchanged, with no checks and no
 * derived values. A new instance has all numbers 0 and the byte array null until set.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;

public class PowerInfoExtensionData {
    public double comfortConsumersConsumption;
    public double consumptionFactorDrivingProfile;
    public double currentEnergyOffsetToZeroSoC;
    public short customerActionTrigger;
    public double residualConsumersConsumption;
    public int state;
    /**
     * Stored by reference, so the setter and getter share the caller's array rather than a copy.
     */
    public byte[] velocityOffsetFRC;
    /**
     * A signed byte, so it holds only -128 to 127; callers must cast wider values down before
     * calling the setter.
     */
    public byte velocityOffsetUnlimitedHighway;

    public double getComfortConsumersConsumption() {
        return this.comfortConsumersConsumption;
    }

    public double getConsumptionFactorDrivingProfile() {
        return this.consumptionFactorDrivingProfile;
    }

    public double getCurrentEnergyOffsetToZeroSoC() {
        return this.currentEnergyOffsetToZeroSoC;
    }

    public short getCustomerActionTrigger() {
        return this.customerActionTrigger;
    }

    public double getResidualConsumersConsumption() {
        return this.residualConsumersConsumption;
    }

    public int getState() {
        return this.state;
    }

    public byte[] getVelocityOffsetFRC() {
        return this.velocityOffsetFRC;
    }

    public byte getVelocityOffsetUnlimitedHighway() {
        return this.velocityOffsetUnlimitedHighway;
    }

    public void setComfortConsumersConsumption(double comfortConsumersConsumption) {
        this.comfortConsumersConsumption = comfortConsumersConsumption;
    }

    public void setConsumptionFactorDrivingProfile(double consumptionFactorDrivingProfile) {
        this.consumptionFactorDrivingProfile = consumptionFactorDrivingProfile;
    }

    public void setCurrentEnergyOffsetToZeroSoC(double currentEnergyOffsetToZeroSoC) {
        this.currentEnergyOffsetToZeroSoC = currentEnergyOffsetToZeroSoC;
    }

    public void setCustomerActionTrigger(short customerActionTrigger) {
        this.customerActionTrigger = customerActionTrigger;
    }

    public void setResidualConsumersConsumption(double residualConsumersConsumption) {
        this.residualConsumersConsumption = residualConsumersConsumption;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVelocityOffsetFRC(byte[] velocityOffsetFRC) {
        this.velocityOffsetFRC = velocityOffsetFRC;
    }

    public void setVelocityOffsetUnlimitedHighway(byte velocityOffsetUnlimitedHighway) {
        this.velocityOffsetUnlimitedHighway = velocityOffsetUnlimitedHighway;
    }

    @Override
    public String toString() {
        // Prints the byte array through Arrays.toString, giving its element values or "null";
        // fields appear in a different order from their declarations.
        return "PowerInfoExtensionData{residualConsumersConsumption=" + this.residualConsumersConsumption + ", customerActionTrigger=" + this.customerActionTrigger + ", state=" + this.state + ", velocityOffsetUnlimitedHighway=" + this.velocityOffsetUnlimitedHighway + ", velocityOffsetFRC=" + Arrays.toString(this.velocityOffsetFRC) + ", consumptionFactorDrivingProfile=" + this.consumptionFactorDrivingProfile + ", currentEnergyOffsetToZeroSoC=" + this.currentEnergyOffsetToZeroSoC + ", comfortConsumersConsumption=" + this.comfortConsumersConsumption + '}';
    }
}
