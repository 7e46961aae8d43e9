/*
 * Holds a profile as three separately stored arrays: int lanes, int lengthsCm and float values.
 * The setters keep the passed arrays by reference, and nothing checks that the three lengths
 * match.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

public class PsdFloatProfile {
    public int[] lanes;
    public int[] lengthsCm;
    public float[] values;

    public PsdFloatProfile() {
    }

    public int[] getLanes() {
        return this.lanes;
    }

    public int[] getLengthsCm() {
        return this.lengthsCm;
    }

    public float[] getValues() {
        return this.values;
    }

    public void setLanes(int[] lanes) {
        this.lanes = lanes;
    }

    public void setLengthsCm(int[] lengthsCm) {
        this.lengthsCm = lengthsCm;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // Arrays.toString lists each element, or gives null for an unset array. values is printed
        // first, then lengthsCm, then lanes, which differs from the declaration order.
        String valuesText = Arrays.toString(this.values);
        return "PsdFloatProfile{values=" + valuesText + ", lengthsCm=" + Arrays.toString(this.lengthsCm) + ", lanes=" + Arrays.toString(this.lanes) + '}';
    }
}
