package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;

import unnamed.Logger;
import unnamed.ChannelManager;

public class EnergyPredictionSysData {

    public static final String TAG = "EnergyPredictionSysData";

    public long clientID;
    public long callContext;
    public int chargingMode;
    public byte[] chargingSOCThresholds;
    public byte[] batteryTemperature;
    public int[] chargingMaxPower;

    /**
     * Static entry point. It logs the object and passes it unchanged to ChannelManager.
     * Nothing is checked or copied, so a null argument is passed on as it is.
     */
    public static void jniEnergyPredictionSysData(EnergyPredictionSysData energyPredictionSysData) {
        Logger.log(TAG, "jniEnergyPredictionSysData energyPredictionSysData:{?}", new Object[]{energyPredictionSysData});
        ChannelManager.getInstance().sendEnergyPredictionData(energyPredictionSysData);
    }

    /**
     * Java bytes are signed, so values above 127 print as negative numbers. For example, 200
     * prints as -56.
     */
    @Override
    public String toString() {
        return "EnergyPredictionSysData{" +
                "clientID=" + clientID +
                ", callContext=" + callContext +
                ", chargingMode=" + chargingMode +
                ", chargingSOCThresholds=" + Arrays.toString(chargingSOCThresholds) +
                ", batteryTemperature=" + Arrays.toString(batteryTemperature) +
                ", chargingMaxPower=" + Arrays.toString(chargingMaxPower) +
                '}';
    }
}
