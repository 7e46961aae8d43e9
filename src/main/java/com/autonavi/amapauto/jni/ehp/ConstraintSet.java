/*
 * Mutable container for the conditions of a constraint: inclusion and exclusion lists of date-time
 * ranges, plus arrays for fuzzy times, features, weather and road users, and an occupancy minimum
 * and maximum. Getters and setters store and return the list and array references as given, with
 * no copying or validation. Changes made through a returned list or array therefore change this
 * object too.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class ConstraintSet {

    /**
     * Each inclusion field has an exclusion counterpart. Nothing here initialises them, so any may
     * be null and callers must check before iterating.
     */
    public List<DateTimeRange> dateTimeRangeInclusions;
    public List<DateTimeRange> dateTimeRangeExclusions;
    public int[] fuzzyTimeInclusions;
    public int[] fuzzyTimeexclusions;
    public int[] featureInclusions;
    public int[] weatherExclusions;
    public int[] roadUserInclusions;
    public int[] featureExclusions;
    public int[] weatherInclusions;
    public int[] roadUserExclusions;
    /**
     * Both occupancy bounds default to 0 when unset.
     */
    public int occupancyMinimum;
    public int occupancyMaximum;

    public List<DateTimeRange> getDateTimeRangeExclusions() {
        return dateTimeRangeExclusions;
    }

    public List<DateTimeRange> getDateTimeRangeInclusions() {
        return dateTimeRangeInclusions;
    }

    public int[] getFeatureExclusions() {
        return featureExclusions;
    }

    public int[] getFeatureInclusions() {
        return featureInclusions;
    }

    public int[] getFuzzyTimeInclusions() {
        return fuzzyTimeInclusions;
    }

    public int[] getFuzzyTimeexclusions() {
        return fuzzyTimeexclusions;
    }

    public int getOccupancyMaximum() {
        return occupancyMaximum;
    }

    public int getOccupancyMinimum() {
        return occupancyMinimum;
    }

    public int[] getRoadUserExclusions() {
        return roadUserExclusions;
    }

    public int[] getRoadUserInclusions() {
        return roadUserInclusions;
    }

    public int[] getWeatherExclusions() {
        return weatherExclusions;
    }

    public int[] getWeatherInclusions() {
        return weatherInclusions;
    }

    public void setDateTimeRangeExclusions(List<DateTimeRange> dateTimeRangeExclusions) {
        this.dateTimeRangeExclusions = dateTimeRangeExclusions;
    }

    public void setDateTimeRangeInclusions(List<DateTimeRange> dateTimeRangeInclusions) {
        this.dateTimeRangeInclusions = dateTimeRangeInclusions;
    }

    public void setFeatureExclusions(int[] featureExclusions) {
        this.featureExclusions = featureExclusions;
    }

    public void setFeatureInclusions(int[] featureInclusions) {
        this.featureInclusions = featureInclusions;
    }

    public void setFuzzyTimeInclusions(int[] fuzzyTimeInclusions) {
        this.fuzzyTimeInclusions = fuzzyTimeInclusions;
    }

    public void setFuzzyTimeexclusions(int[] fuzzyTimeexclusions) {
        this.fuzzyTimeexclusions = fuzzyTimeexclusions;
    }

    /**
     * A maximum below the minimum is stored unchanged, since no check relates the two bounds.
     */
    public void setOccupancyMaximum(int occupancyMaximum) {
        this.occupancyMaximum = occupancyMaximum;
    }

    public void setOccupancyMinimum(int occupancyMinimum) {
        this.occupancyMinimum = occupancyMinimum;
    }

    public void setRoadUserExclusions(int[] roadUserExclusions) {
        this.roadUserExclusions = roadUserExclusions;
    }

    public void setRoadUserInclusions(int[] roadUserInclusions) {
        this.roadUserInclusions = roadUserInclusions;
    }

    public void setWeatherExclusions(int[] weatherExclusions) {
        this.weatherExclusions = weatherExclusions;
    }

    public void setWeatherInclusions(int[] weatherInclusions) {
        this.weatherInclusions = weatherInclusions;
    }

    @Override
    public String toString() {
        // The two lists print their elements, or "null" when unset. The int[] fields are
        // concatenated directly, so they print as array type plus identity hash, not their
        // elements. Fields print in a different order from their declarations.
        return "ConstraintSet{" +
                "dateTimeRangeInclusions=" + dateTimeRangeInclusions +
                ", dateTimeRangeExclusions=" + dateTimeRangeExclusions +
                ", fuzzyTimeInclusions=" + fuzzyTimeInclusions +
                ", fuzzyTimeexclusions=" + fuzzyTimeexclusions +
                ", weatherInclusions=" + weatherInclusions +
                ", weatherExclusions=" + weatherExclusions +
                ", roadUserInclusions=" + roadUserInclusions +
                ", roadUserExclusions=" + roadUserExclusions +
                ", featureInclusions=" + featureInclusions +
                ", featureExclusions=" + featureExclusions +
                ", occupancyMinimum=" + occupancyMinimum +
                ", occupancyMaximum=" + occupancyMaximum +
                '}';
    }
}
