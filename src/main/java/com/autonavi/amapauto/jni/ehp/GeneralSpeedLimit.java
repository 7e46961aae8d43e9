/*
 * Groups a speed-limit value with its unit, two unit-specific int values, road type and properties
 * codes, and a list of ConstraintSet entries. All of these are public fields with plain getters
 * and setters. Nothing converts between value, valueKmh_ and valueMph_; each is stored on its own,
 * so whoever fills the object must keep them consistent.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class GeneralSpeedLimit {
    public int roadType_;
    public int roadProperties_;
    public int value;
    public int speedUnit;
    public int valueKmh_;
    public int valueMph_;
    public List<ConstraintSet> constraintSet;

    /**
     * Only roadType_ is assigned, and 0 is already the int default. constraintSet stays null until
     * set, so code reading getConstraintSet must handle null.
     */
    public GeneralSpeedLimit() {
        this.roadType_ = 0;
    }

    public List<ConstraintSet> getConstraintSet() {
        return this.constraintSet;
    }

    public int getRoadProperties_() {
        return this.roadProperties_;
    }

    public int getRoadType_() {
        return this.roadType_;
    }

    public int getSpeedUnit() {
        return this.speedUnit;
    }

    public int getValue() {
        return this.value;
    }

    public int getValueKmh_() {
        return this.valueKmh_;
    }

    public int getValueMph_() {
        return this.valueMph_;
    }

    public void setConstraintSet(List<ConstraintSet> constraintSet) {
        this.constraintSet = constraintSet;
    }

    public void setRoadProperties_(int roadProperties_) {
        this.roadProperties_ = roadProperties_;
    }

    public void setRoadType_(int roadType_) {
        this.roadType_ = roadType_;
    }

    public void setSpeedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setValueKmh_(int valueKmh_) {
        this.valueKmh_ = valueKmh_;
    }

    public void setValueMph_(int valueMph_) {
        this.valueMph_ = valueMph_;
    }

    /**
     * constraintSet is printed through List.toString, which calls toString on each ConstraintSet,
     * or as "null" when it is unset.
     */
    public String toString() {
        return "GeneralSpeedLimit{valueKmh_=" + this.valueKmh_ + ", valueMph_=" + this.valueMph_ + ", roadType_=" + this.roadType_ + ", roadProperties_=" + this.roadProperties_ + ", value=" + this.value + ", speedUnit=" + this.speedUnit + ", constraintSet=" + this.constraintSet + '}';
    }
}
