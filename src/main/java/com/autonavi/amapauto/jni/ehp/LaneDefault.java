/*
 * Pairs a road type code with a default lane width in a mutable holder with public fields,
 * getters, setters and toString. Both ints start at 0, and nothing checks their range.
 */
package com.autonavi.amapauto.jni.ehp;

public class LaneDefault {
    public int roadType;
    public int defaultLaneWidthCm;

    public LaneDefault() {
    }

    public int getDefaultLaneWidthCm() {
        return this.defaultLaneWidthCm;
    }

    public int getRoadType() {
        return this.roadType;
    }

    public void setDefaultLaneWidthCm(int defaultLaneWidthCm) {
        this.defaultLaneWidthCm = defaultLaneWidthCm;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public String toString() {
        return "LaneDefault{roadType=" + this.roadType + ", defaultLaneWidthCm=" + this.defaultLaneWidthCm + '}';
    }
}
