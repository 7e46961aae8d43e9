/*
 * Holds one pulse sample: its value, data type, interval and tick time.
 */
package com.autonavi.amapauto.location.model;

public class LocPulse {
    public int dataType;
    public int interval;
    public long tickTime;
    public float value;
}
