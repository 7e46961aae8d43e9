/*
 * Describes a date and time window through start and end fields for year, month, week, weekday,
 * day, hour and minute, plus the int fields daysOfWeek, daysOfMonth, monthsOfYear and
 * specialTimes. The fields are public ints with accessors that store any value unchecked. The one
 * piece of behavior is a debug hook in the constructor. It reads the int setting
 * "test_DateTimeRange" through JniContext and, when that setting is 1, logs a stack trace showing
 * where the instance was created. That check runs on every construction, because each new instance
 * starts with its own uncached flag.
 */
package com.autonavi.amapauto.jni.ehp;

import android.util.Log;

import unnamed.JniContext;
import unnamed.Logger;

/**
 * <p>
 * 1.时间信息
 */
public class DateTimeRange {

    /**
     * Every field defaults to 0, so a field that was never set cannot be told apart from one set
     * to 0.
     */
    public int daysOfMonth;

    public int daysOfWeek;

    public int endCalendarWeek;

    public int endHourDaily;

    /**
     * The start and end hours each come in two forms, Daily and Single. The class stores both
     * forms side by side and never picks one or relates them to each other.
     */
    public int endHourSingle;


    public int endMinute;

    public int endMonth;


    public int endWeekdayInMonth;

    public int endYear;


    /**
     * The end_ fields and the camel-case end fields, for example end_dayOfWeek and
     * endWeekdayInMonth, are separate fields. Setting one never updates the other.
     */
    public int end_dayOfMonth;

    public int end_dayOfWeek;

    public int end_weekInMonth;

    public int monthsOfYear;


    public int specialTimes;

    public int startCalendarWeek;

    public int startDayOfMonth;

    public int startDayOfWeek;

    public int startHourDaily;

    public int startHourSingle;


    public int startMinute;

    public int startMonth;

    public int startWeekInMonth;

    public int startWeekdayInMonth;

    public int startYear;


    /**
     * Field initializers run before the constructor body, so mLogEnable is already -1 when
     * isLogEnable is called, even though it is declared below. A new Throwable is created only to
     * capture the current call stack as text, and nothing throws it.
     */
    public DateTimeRange() {
        if (isLogEnable()) {
            Logger.log("DateTimeRange", "create trace  " + Log.getStackTraceString(new Throwable()));
        }
    }

    /**
     * -1 未读取，1 开启创建日志
     */
    public int mLogEnable = -1;
    /**
     * The setting is read at most once per instance while the returned value is not -1. A value of
     * 0 is cached, so the constructor skips logging without reading again. Only a stored value of
     * exactly 1 enables the log, and any other value, such as 2, disables it. If the setting
     * itself returns -1, the flag stays unresolved and the next call reads it again.
     */
    private boolean isLogEnable() {
        if (mLogEnable == -1) {
            mLogEnable = JniContext.getInstance().getSettingInt("test_DateTimeRange", 0);
        }

        return mLogEnable == 1;
    }

    public int getDaysOfMonth() {
        return daysOfMonth;
    }

    public int getDaysOfWeek() {
        return daysOfWeek;
    }

    public int getEndCalendarWeek() {
        return endCalendarWeek;
    }

    public int getEndHourDaily() {
        return endHourDaily;
    }

    public int getEndHourSingle() {
        return endHourSingle;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public int getEndWeekdayInMonth() {
        return endWeekdayInMonth;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getEnd_dayOfMonth() {
        return end_dayOfMonth;
    }

    public int getEnd_dayOfWeek() {
        return end_dayOfWeek;
    }

    public int getEnd_weekInMonth() {
        return end_weekInMonth;
    }

    public int getMonthsOfYear() {
        return monthsOfYear;
    }

    public int getSpecialTimes() {
        return specialTimes;
    }

    public int getStartCalendarWeek() {
        return startCalendarWeek;
    }

    public int getStartDayOfMonth() {
        return startDayOfMonth;
    }

    public int getStartDayOfWeek() {
        return startDayOfWeek;
    }

    public int getStartHourDaily() {
        return startHourDaily;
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

    public int getStartWeekInMonth() {
        return startWeekInMonth;
    }

    public int getStartWeekdayInMonth() {
        return startWeekdayInMonth;
    }

    public int getStartYear() {
        return startYear;
    }

    /**
     * The setters do no range checks, so a month of 13 or a minute of -1 is stored unchanged.
     */
    public void setDaysOfMonth(int daysOfMonth) {
        this.daysOfMonth = daysOfMonth;
    }

    public void setDaysOfWeek(int daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public void setEndCalendarWeek(int endCalendarWeek) {
        this.endCalendarWeek = endCalendarWeek;
    }

    public void setEndHourDaily(int endHourDaily) {
        this.endHourDaily = endHourDaily;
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

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setEnd_dayOfMonth(int end_dayOfMonth) {
        this.end_dayOfMonth = end_dayOfMonth;
    }

    public void setEnd_dayOfWeek(int end_dayOfWeek) {
        this.end_dayOfWeek = end_dayOfWeek;
    }

    public void setEnd_weekInMonth(int end_weekInMonth) {
        this.end_weekInMonth = end_weekInMonth;
    }

    public void setMonthsOfYear(int monthsOfYear) {
        this.monthsOfYear = monthsOfYear;
    }

    public void setSpecialTimes(int specialTimes) {
        this.specialTimes = specialTimes;
    }

    public void setStartCalendarWeek(int startCalendarWeek) {
        this.startCalendarWeek = startCalendarWeek;
    }

    public void setStartDayOfMonth(int startDayOfMonth) {
        this.startDayOfMonth = startDayOfMonth;
    }

    public void setStartDayOfWeek(int startDayOfWeek) {
        this.startDayOfWeek = startDayOfWeek;
    }

    public void setStartHourDaily(int startHourDaily) {
        this.startHourDaily = startHourDaily;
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

    public void setStartWeekInMonth(int startWeekInMonth) {
        this.startWeekInMonth = startWeekInMonth;
    }

    public void setStartWeekdayInMonth(int startWeekdayInMonth) {
        this.startWeekdayInMonth = startWeekdayInMonth;
    }

    /**
     * No method here checks that the start fields come before the end fields.
     */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }
}
