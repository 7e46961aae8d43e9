package com.amap.location.sdk.fusion.interfaces;

/**
 * GNSS satellite events of the fused location SDK.
 */
public interface LocationSatelliteListener {
    /**
     * @param fixSateSum satellites used in the fix
     * @param sateSum    satellites seen
     * @param signale    mean carrier-to-noise density (dB-Hz) of the satellites used in the fix
     */
    void onSatelliteChanged(int fixSateSum, int sateSum, float signale);

    void onFirstFix(int timems);

    void onStarted();

    void onStopped();
}
