/*
 * Holds a speed-limit profile in two shapes side by side: single ints (valuesKmh, valuesMph,
 * lengthsCm, lanes) and int arrays (valueList, speedUnitsList, lengthsCmList, lanesList), plus a
 * flags int and a ConstraintSet. The class never derives one shape from the other, so a reader
 * must know which shape a producer filled. Getters and setters pass arrays and the ConstraintSet
 * by reference, with no length or range checks.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

public class PsdSpeedLimitProfile {
    public ConstraintSet constraintSet;
    public int flags;
    public int lanes;
    /**
     * The arrays stay null until set, and nothing requires them to share a length.
     */
    public int[] lanesList;
    public int lengthsCm;
    public int[] lengthsCmList;
    public int[] speedUnitsList;
    public int[] valueList;
    public int valuesKmh;
    public int valuesMph;

    public PsdSpeedLimitProfile() {
    }

    public ConstraintSet getConstraintSet() {
        return this.constraintSet;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getLanes() {
        return this.lanes;
    }

    public int[] getLanesList() {
        return this.lanesList;
    }

    public int getLengthsCm() {
        return this.lengthsCm;
    }

    public int[] getLengthsCmList() {
        return this.lengthsCmList;
    }

    public int[] getSpeedUnitsList() {
        return this.speedUnitsList;
    }

    public int[] getValueList() {
        return this.valueList;
    }

    public int getValuesKmh() {
        return this.valuesKmh;
    }

    public int getValuesMph() {
        return this.valuesMph;
    }

    public void setConstraintSet(ConstraintSet constraintSet) {
        this.constraintSet = constraintSet;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setLanes(int lanes) {
        this.lanes = lanes;
    }

    public void setLanesList(int[] lanesList) {
        this.lanesList = lanesList;
    }

    public void setLengthsCm(int lengthsCm) {
        this.lengthsCm = lengthsCm;
    }

    public void setLengthsCmList(int[] lengthsCmList) {
        this.lengthsCmList = lengthsCmList;
    }

    public void setSpeedUnitsList(int[] speedUnitsList) {
        this.speedUnitsList = speedUnitsList;
    }

    public void setValueList(int[] valueList) {
        this.valueList = valueList;
    }

    public void setValuesKmh(int valuesKmh) {
        this.valuesKmh = valuesKmh;
    }

    public void setValuesMph(int valuesMph) {
        this.valuesMph = valuesMph;
    }

    @Override
    public String toString() {
        // Reads each field once into a local before concatenating. Arrays go through
        // Arrays.toString, which yields null for an unset array, and the ConstraintSet prints
        // through its own toString.
        int kmh = this.valuesKmh;
        int mph = this.valuesMph;
        int length = this.lengthsCm;
        int lane = this.lanes;
        String valueListText = Arrays.toString(this.valueList);
        String speedUnitsText = Arrays.toString(this.speedUnitsList);
        String lengthsCmListText = Arrays.toString(this.lengthsCmList);
        String lanesListText = Arrays.toString(this.lanesList);
        int flagBits = this.flags;
        ConstraintSet constraints = this.constraintSet;
        return "PsdSpeedLimitProfile{valuesKmh=" + kmh + ", valuesMph=" + mph + ", lengthsCm=" + length + ", lanes=" + lane + ", valueList=" + valueListText + ", speedUnitsList=" + speedUnitsText + ", lengthsCmList=" + lengthsCmListText + ", lanesList=" + lanesListText + ", flags=" + flagBits + ", constraintSet=" + constraints + '}';
    }
}
