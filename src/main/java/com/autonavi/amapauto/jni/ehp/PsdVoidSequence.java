/*
 * Holds three int arrays (offsets, lanes and lengths) with no value list and no counts, so the
 * array lengths themselves are the only bound a reader has.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

public class PsdVoidSequence {
    /*偏移项*/
    public int[] offsetsCmList;

    /*车道项*/
    public int[] lanesList;

    /*长度项*/
    public int[] lengthsCmList;

    public int[] getLanesList() {
        return lanesList;
    }

    public int[] getLengthsCmList() {
        return lengthsCmList;
    }

    public int[] getOffsetsCmList() {
        return offsetsCmList;
    }

    public void setLanesList(int[] lanesList) {
        this.lanesList = lanesList;
    }

    public void setLengthsCmList(int[] lengthsCmList) {
        this.lengthsCmList = lengthsCmList;
    }

    public void setOffsetsCmList(int[] offsetsCmList) {
        this.offsetsCmList = offsetsCmList;
    }

    /**
     * Each array goes through Arrays.toString, which shows a null array as "null" and an empty one
     * as "[]".
     */
    @Override
    public String toString() {
        return "PsdVoidSequence{" +
                ", offsetsCmList=" + Arrays.toString(offsetsCmList) +
                ", lanesList=" + Arrays.toString(lanesList) +
                ", lengthsCmList=" + Arrays.toString(lengthsCmList) +
                '}';
    }
}
