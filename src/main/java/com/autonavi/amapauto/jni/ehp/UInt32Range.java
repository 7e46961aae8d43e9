/*
 * Applies one int value over ranges given by offset and length arrays, under a ConstraintSet, with
 * plain accessors and a toString.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

/**
 * offsetsCm and lengthsCm are separate arrays with no count field and no check that their lengths
 * match, so each array's own length is its only bound.
 */
public class UInt32Range {
    //应用属性的值
    public int value;

    //范围内的偏移量
    public int[] offsetsCm;

    //范围的长度
    public int[] lengthsCm;

    //条件约束
    public ConstraintSet constraintSet;

    public ConstraintSet getConstraintSet() {
        return constraintSet;
    }

    public int[] getLengthsCm() {
        return lengthsCm;
    }

    public int[] getOffsetsCm() {
        return offsetsCm;
    }

    public int getValue() {
        return value;
    }

    public void setConstraintSet(ConstraintSet constraintSet) {
        this.constraintSet = constraintSet;
    }

    public void setLengthsCm(int[] lengthsCm) {
        this.lengthsCm = lengthsCm;
    }

    public void setOffsetsCm(int[] offsetsCm) {
        this.offsetsCm = offsetsCm;
    }

    public void setValue(int value) {
        this.value = value;
    }


    /**
     * Arrays.toString shows null arrays as "null", and the constraint set prints through its own
     * toString.
     */
    @Override
    public String toString() {
        return "UInt32Range{" +
                "value=" + value +
                ", offsetsCm=" + Arrays.toString(offsetsCm) +
                ", lengthsCm=" + Arrays.toString(lengthsCm) +
                ", constraintSet=" + constraintSet +
                '}';
    }
}
