package com.autonavi.amapauto.widget.jni;

/**
 * One segment of the commute traffic strip passed to onCommuteInfo.
 */
public class TrafficEarthWorm {
    public int status;
    public int length;

    @Override
    public String toString() {
        return "TrafficEarthWorm{status=" + status + ", length=" + length + '}';
    }
}
