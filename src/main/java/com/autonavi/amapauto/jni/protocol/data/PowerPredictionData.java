/*
 * Holds battery power-prediction results as public fields with no accessors: two long identifiers,
 * a return code, three int arrays and two byte arrays. toString is its only method.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;

public class PowerPredictionData {
    public long clientID;
    public long callContext;
    public int returnCode;
    public int[] batteryPowerDuration;
    public int[] batteryPower;
    public int[] batteryMaxPower;
    public byte[] batteryMaxPowerTempMin;
    public byte[] batteryMaxPowerTempMax;

    @Override
    public String toString() {
        // Arrays.toString prints each array's elements, or "null" when that array is unset.
        return "PowerPredictionData{clientID=" + this.clientID + ", callContext=" + this.callContext + ", returnCode=" + this.returnCode + ", batteryPowerDuration=" + Arrays.toString(this.batteryPowerDuration) + ", batteryPower=" + Arrays.toString(this.batteryPower) + ", batteryMaxPower=" + Arrays.toString(this.batteryMaxPower) + ", batteryMaxPowerTempMin=" + Arrays.toString(this.batteryMaxPowerTempMin) + ", batteryMaxPowerTempMax=" + Arrays.toString(this.batteryMaxPowerTempMax) + '}';
    }
}
