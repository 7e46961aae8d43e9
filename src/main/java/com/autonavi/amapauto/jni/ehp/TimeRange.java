/*
 * Describes a time window as sixteen int fields, a start and an end value for each of eight parts:
 * year, month, day of month, day of week, hour, minute, weekday in month and the single hour.
 * Every field is public with a plain getter and setter. No method checks that a start comes before
 * its end or that a value lies in any range, and no method combines the fields into a date or
 * matches them against a clock. The class only holds values.
 */
package com.autonavi.amapauto.jni.ehp;

/**
 * Start and end values live in separate fields rather than paired objects, so changing one part
 * means editing two fields, four accessors and two places in toString.
 */
public class TimeRange {
    //开始年份
    public int startYear;
    //结束年份
    public int endYear;
    //开始月份
    public int startMonth;
    //结束月份
    public int endMonth;
    //开始的月日
    public int startDayOfMonth;
    //结束的月日
    public int endDayOfMonth;
    //开始的星期几
    public int startDayOfWeek;
    //结束的星期几
    public int endDayOfWeek;
    //开始的时
    public int startHour;
    //结束的时
    public int endHour;
    //开始的分钟
    public int startMinute;
    //结束的分钟
    public int endMinute;
    //开始的月内星期序号
    public int startWeekdayInMonth;
    //结束的月内星期序号
    public int endWeekdayInMonth;
    //开始小时
    public int startHourSingle;
    //结束小时
    public int endHourSingle;

    /**
     * Getters return fields as stored. An unset field reads as 0, because Java initialises int
     * fields to zero, so 0 cannot be told apart from "not set" here.
     */
    public int getEndDayOfMonth() {
        return endDayOfMonth;
    }

    public int getEndDayOfWeek() {
        return endDayOfWeek;
    }

    public int getEndHour() {
        return endHour;
    }

    /**
     * The HourSingle pair is separate from startHour and endHour, with its own accessors; setting
     * one pair leaves the other untouched.
     */
    public int getEndHourSingle() {
        return endHourSingle;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getEndMonth() {
        return endMonth;
    }

    /**
     * Read back as stored, with no range applied, like every other field.
     */
    public int getEndWeekdayInMonth() {
        return endWeekdayInMonth;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getStartDayOfMonth() {
        return startDayOfMonth;
    }

    public int getStartDayOfWeek() {
        return startDayOfWeek;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartHourSingle() {
        return startHourSingle;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public int getStartWeekdayInMonth() {
        return startWeekdayInMonth;
    }

    public int getStartYear() {
        return startYear;
    }

    /**
     * Setters assign without validation, so input such as a month of 13 or a negative minute is
     * stored as given and later read back unchanged.
     */
    public void setEndDayOfMonth(int endDayOfMonth) {
        this.endDayOfMonth = endDayOfMonth;
    }

    public void setEndDayOfWeek(int endDayOfWeek) {
        this.endDayOfWeek = endDayOfWeek;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndHourSingle(int endHourSingle) {
        this.endHourSingle = endHourSingle;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public void setEndWeekdayInMonth(int endWeekdayInMonth) {
        this.endWeekdayInMonth = endWeekdayInMonth;
    }

    /**
     * Setting endYear alone leaves startYear as it was; nothing here keeps the pair consistent.
     */
    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setStartDayOfMonth(int startDayOfMonth) {
        this.startDayOfMonth = startDayOfMonth;
    }

    public void setStartDayOfWeek(int startDayOfWeek) {
        this.startDayOfWeek = startDayOfWeek;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartHourSingle(int startHourSingle) {
        this.startHourSingle = startHourSingle;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartWeekdayInMonth(int startWeekdayInMonth) {
        this.startWeekdayInMonth = startWeekdayInMonth;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    /**
     * Prints all sixteen fields in start/end pairs in declaration order, under the prefix
     * "DateTimeRange", so log lines from this class carry that name.
     */
    @Override
    public String toString() {
        return "DateTimeRange{" +
                "startYear=" + startYear +
                ", endYear=" + endYear +
                ", startMonth=" + startMonth +
                ", endMonth=" + endMonth +
                ", startDayOfMonth=" + startDayOfMonth +
                ", endDayOfMonth=" + endDayOfMonth +
                ", startDayOfWeek=" + startDayOfWeek +
                ", endDayOfWeek=" + endDayOfWeek +
                ", startHour=" + startHour +
                ", endHour=" + endHour +
                ", startMinute=" + startMinute +
                ", endMinute=" + endMinute +
                ", startWeekdayInMonth=" + startWeekdayInMonth +
                ", endWeekdayInMonth=" + endWeekdayInMonth +
                ", startHourSingle=" + startHourSingle +
                ", endHourSingle=" + endHourSingle +
                '}';
    }
}
