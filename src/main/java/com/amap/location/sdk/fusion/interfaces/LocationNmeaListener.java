package com.amap.location.sdk.fusion.interfaces;

/**
 * NMEA sentences of the GNSS receiver.
 */
public interface LocationNmeaListener {
    void onNmeaStringReceived(long timestamp, String nmea);
}
