/*
 * Carries a profile of int values for a stretch of road: four int arrays (values, lengths, lengths
 * in Cm and confidences) next to three int counts. Fields are public and mirrored by getters and
 * setters that store and return references directly. Nothing checks any count against the length
 * of an array.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

public class PsdUint32Profile {
    //有效的值列表数
    public int values;
    /**
     * Kept by hand like values; no setter updates it when lengthList or lengthCmList is replaced.
     */
    public int lengths;
    /*该路线经过的车道数*/
    public int lanes;

    /**
     * Array setters keep the caller's array itself, so later writes to that array show through the
     * getter and toString.
     */
    public int[] valueList;
    public int[] lengthList;
    public int[] lengthCmList;
    public int[] confidences;

    public int[] getConfidences() {
        return confidences;
    }

    public int getLanes() {
        return lanes;
    }

    public int[] getLengthCmList() {
        return lengthCmList;
    }

    public int[] getLengthList() {
        return lengthList;
    }

    public int getLengths() {
        return lengths;
    }

    public int[] getValueList() {
        return valueList;
    }

    public int getValues() {
        return values;
    }

    public void setConfidences(int[] confidences) {
        this.confidences = confidences;
    }

    public void setLanes(int lanes) {
        this.lanes = lanes;
    }

    public void setLengthCmList(int[] lengthCmList) {
        this.lengthCmList = lengthCmList;
    }

    public void setLengthList(int[] lengthList) {
        this.lengthList = lengthList;
    }

    public void setLengths(int lengths) {
        this.lengths = lengths;
    }

    public void setValueList(int[] valueList) {
        this.valueList = valueList;
    }

    public void setValues(int values) {
        this.values = values;
    }

    /**
     * Arrays.toString prints a null array as "null" and otherwise every element, including any
     * beyond the counts in values or lengths.
     */
    @Override
    public String toString() {
        return "PsdUint32Profile{" +
                "values=" + values +
                ", lengths=" + lengths +
                ", lanes=" + lanes +
                ", valueList=" + Arrays.toString(valueList) +
                ", lengthList=" + Arrays.toString(lengthList) +
                ", lengthCmList=" + Arrays.toString(lengthCmList) +
                ", confidences=" + Arrays.toString(confidences) +
                '}';
    }
}
