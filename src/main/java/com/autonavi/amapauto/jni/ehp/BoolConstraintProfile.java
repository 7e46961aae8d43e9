/*
 * Mutable holder for a boolean constraint profile: arrays of values, lengths in centimetres and
 * lanes, plus a ConstraintSet. Getters return and setters store the array references themselves,
 * so callers share and can change the arrays. No lengths or values are checked.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

public class BoolConstraintProfile {

    public boolean [] values;
    public int[] lengthsCm;
    public int[] lanes;
    public ConstraintSet constraintSet;

    public boolean[] getValues() {
        return values;
    }

    public int[] getLengthsCm() {
        return lengthsCm;
    }

    public int[] getLanes() {
        return lanes;
    }

    public ConstraintSet getConstraintSet() {
        return constraintSet;
    }

    public void setValues(boolean[] values) {
        this.values = values;
    }

    public void setLengthsCm(int[] lengthsCm) {
        this.lengthsCm = lengthsCm;
    }

    public void setLanes(int[] lanes) {
        this.lanes = lanes;
    }

    public void setConstraintSet(ConstraintSet constraintSet) {
        this.constraintSet = constraintSet;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element, or "null" for an unset array; constraintSet prints
        // through its own toString.
        return "BoolConstraintProfile{" +
                "values=" + Arrays.toString(values) +
                ", lengthsCm=" + Arrays.toString(lengthsCm) +
                ", lanes=" + Arrays.toString(lanes) +
                ", constraintSet=" + constraintSet +
                '}';
    }
}
