/*
 * Describes a run of int values placed along a road by offset and length, as four int arrays with
 * separate counts for three of them plus a lane count. Fields are public and mirrored by getters
 * and setters that store and return references directly. The counts are kept by hand: no setter
 * checks them against the array lengths or updates them when an array is replaced.
 */
package com.autonavi.amapauto.jni.ehp;

public class PsdUint32Sequence {

    /**
     * valueList数组中有效的元素数
     */
    public int values;

    /**
     * offsetsCmList 列表数组中有效元素的个数
     */
    public int offsetsCm;

    /**
     * 该路线经过的车道数
     */
    public int lanes;

    /**
     * lengthsCmList 列表数组中有效元素的个数
     */
    public int lengthsCm;

    /**
     * Elements past the matching count (values for valueList, offsetsCm for offsetsCmList,
     * lengthsCm for lengthsCmList) are outside the part in use. lanesList has no count of its own
     * here.
     */
    public int[] valueList;
    public int[] offsetsCmList;
    public int[] lengthsCmList;
    public int[] lanesList;

    public int getLanes() {
        return lanes;
    }

    public int[] getLanesList() {
        return lanesList;
    }

    public int getLengthsCm() {
        return lengthsCm;
    }

    public int[] getLengthsCmList() {
        return lengthsCmList;
    }

    public int getOffsetsCm() {
        return offsetsCm;
    }

    public int[] getOffsetsCmList() {
        return offsetsCmList;
    }

    public int[] getValueList() {
        return valueList;
    }

    public int getValues() {
        return values;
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

    public void setOffsetsCm(int offsetsCm) {
        this.offsetsCm = offsetsCm;
    }

    public void setOffsetsCmList(int[] offsetsCmList) {
        this.offsetsCmList = offsetsCmList;
    }

    public void setValueList(int[] valueList) {
        this.valueList = valueList;
    }

    public void setValues(int values) {
        this.values = values;
    }

    /**
     * Only the four counts go into the text and none of the four arrays, so array contents must be
     * printed separately when tracing.
     */
    @Override
    public String toString() {
        return "PsdUint32Sequence{" +
                "values=" + values +
                ", offsetsCm=" + offsetsCm +
                ", lanes=" + lanes +
                ", lengthsCm=" + lengthsCm +
                '}';
    }
}
