/*
 * Result record for an energy prediction: client id, call context, return code and an array of
 * battery energy amounts.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;

/**
 * 能量涟漪数据
 */
public class EnergyPredictionData {

    public long clientID;
    public long callContext;
    public int returnCode;
    public int[] batteryEnergyAmount;

    @Override
    public String toString() {
        // Arrays.toString prints the array's contents, or null when batteryEnergyAmount is unset.
        return "EnergyPredictionData{" +
                "clientID=" + clientID +
                ", callContext=" + callContext +
                ", returnCode=" + returnCode +
                ", batteryEnergyAmount=" + Arrays.toString(batteryEnergyAmount) +
                '}';
    }
}
