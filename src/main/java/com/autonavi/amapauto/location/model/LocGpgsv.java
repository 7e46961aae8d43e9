/*
 * Holds satellite-view data as six int arrays plus num, type, dataType and a tick time.
 */
package com.autonavi.amapauto.location.model;

public class LocGpgsv {
    public int[] azimuth;
    public int dataType;
    public int[] elevation;
    public int[] isUsed;
    public int num;
    public int[] prn;
    public int[] prnLocType;
    public int[] snr;
    public long tickTime;
    public int type;
}
