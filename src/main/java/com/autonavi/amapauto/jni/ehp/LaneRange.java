/*
 * Ties an int value to lanes through two long fields, lanesWithSpots and lanesWithRanges, and to
 * positions through parallel offset and length arrays. The deprecated single offsetsCm and
 * lengthsCm fields can still be set and read, but toString omits them. toString prints the arrays
 * with Arrays.toString, which writes "null" for an unset array.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

public class LaneRange {
    public int value;
    public long lanesWithSpots;
    public long lanesWithRanges;
    @Deprecated
    public int offsetsCm;
    /**
     * The array setters store the caller's array as given, and the getters return that same array.
     * Changing an element afterwards changes this object too. Nothing checks that the offset and
     * length arrays have the same length.
     */
    public int[] offsetsCmData;
    @Deprecated
    public int lengthsCm;
    public int[] lengthsCmCmData;

    public LaneRange() {
    }

    public long getLanesWithRanges() {
        return this.lanesWithRanges;
    }

    public long getLanesWithSpots() {
        return this.lanesWithSpots;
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

    public int getValue() {
        return this.value;
    }

    public void setLanesWithRanges(long lanesWithRanges) {
        this.lanesWithRanges = lanesWithRanges;
    }

    public void setLanesWithSpots(long lanesWithSpots) {
        this.lanesWithSpots = lanesWithSpots;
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

    public void setValue(int value) {
        this.value = value;
    }

    public String toString() {
        return "LaneRange{value=" + this.value + ", lanesWithSpots=" + this.lanesWithSpots + ", lanesWithRanges=" + this.lanesWithRanges + ", offsetsCmData=" + Arrays.toString(this.offsetsCmData) + ", lengthsCmCmData=" + Arrays.toString(this.lengthsCmCmData) + '}';
    }
}
