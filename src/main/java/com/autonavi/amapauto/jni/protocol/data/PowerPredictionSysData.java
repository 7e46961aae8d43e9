package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;

import unnamed.Logger;
import unnamed.ChannelManager;

public class PowerPredictionSysData {
	public static final String TAG = "PowerPredictionSysData";
	public long clientID;
	public long callContext;
	public byte startSoC;
	public int chargingMode;
	public int[] slotDuration;
	public int[] slotPower;
	public byte[] slotTemperature;
	
    /**
     * Logs the array, then passes it unchanged to the ChannelManager instance. Because
     * logging comes first, the input is logged even if forwarding throws.
     */
    public static void jniNavTargetSocData(int[] data) { 
		Logger.log(TAG, "jniNavTargetSocData:{?}", new Object[]{data});
        ChannelManager.getInstance().sendNavTargetSocData(data);
    } 

    /**
     * Same pattern as above: log the object, then pass it unchanged to the ChannelManager
     * instance.
     */
    public static void jniPowerPredictionSysData(PowerPredictionSysData data) {
		Logger.log(TAG, "jniPowerPredictionSysData:{?}", new Object[]{data});
        ChannelManager.getInstance().sendPowerPredictionData(data);
    }

	@Override
	public String toString() {
		return "PowerPredictionSysData{" +
				"clientID=" + clientID +
				", callContext=" + callContext +
				", startSoC=" + startSoC +
				", chargingMode=" + chargingMode +
				", slotDuration=" + Arrays.toString(slotDuration) +
				", slotPower=" + Arrays.toString(slotPower) +
				", slotTemperature=" + Arrays.toString(slotTemperature) +
				'}';
	}
}
