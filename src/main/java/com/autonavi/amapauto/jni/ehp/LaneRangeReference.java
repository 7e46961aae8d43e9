/*
 * Points at lanes inside a lane group using an int laneGroupId and a full Lane object. It holds
 * the offset and length both as single ints and as int arrays, with no code tying the two forms
 * together. toString prints all six fields, the arrays through Arrays.toString.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

public class LaneRangeReference {
    public int laneGroupId;
    /**
     * lanes holds a whole Lane, whereas LaneTopologyReference stores its lanes as a long. Printing
     * this object therefore nests the entire Lane.toString output.
     */
    public Lane lanes;
    public int offsetsCm;
    public int lengthsCm;
    public int[] offsetsCmData;
    public int[] lengthsCmCmData;

    public LaneRangeReference() {
    }

    public int getLaneGroupId() {
        return this.laneGroupId;
    }

    public Lane getLanes() {
        return this.lanes;
    }

    public int getLengthsCm() {
        return this.lengthsCm;
    }

    public int[] getLengthsCmCmData() {
        return this.lengthsCmCmData;
    }

    public int getOffsetsCm() {
        return this.offsetsCm;
    }

    public int[] getOffsetsCmData() {
        return this.offsetsCmData;
    }

    public void setLaneGroupId(int laneGroupId) {
        this.laneGroupId = laneGroupId;
    }

    public void setLanes(Lane lanes) {
        this.lanes = lanes;
    }

    public void setLengthsCm(int lengthsCm) {
        this.lengthsCm = lengthsCm;
    }

    public void setLengthsCmCmData(int[] lengthsCmCmData) {
        this.lengthsCmCmData = lengthsCmCmData;
    }

    public void setOffsetsCm(int offsetsCm) {
        this.offsetsCm = offsetsCm;
    }

    public void setOffsetsCmData(int[] offsetsCmData) {
        this.offsetsCmData = offsetsCmData;
    }

    public String toString() {
        return "LaneRangeReference{laneGroupId=" + this.laneGroupId + ", lanes=" + this.lanes + ", offsetsCm=" + this.offsetsCm + ", lengthsCm=" + this.lengthsCm + ", offsetsCmData=" + Arrays.toString(this.offsetsCmData) + ", lengthsCmCmData=" + Arrays.toString(this.lengthsCmCmData) + '}';
    }
}
