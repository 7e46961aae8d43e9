/*
 * Holds region rules and defaults: country and sub-country codes, traffic direction, speed unit,
 * general speed limits, a U-turn prohibition flag, lane defaults, time zone data and a DST date
 * range. Fields are public, and the accessors copy values or references without validation or
 * copying. Each code is kept in more than one form, as a String, as an int array and, for the
 * country, as an int. Setting one form never updates the others, so a caller must set every form
 * it expects readers to use.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;
import java.util.List;

public class EHPRegion {

    /**
     * This field holds the country code as an int array, next to countryCodeNum and
     * countryCodeStr.
     */
    public int[] countryCodeForUtf32String;

    public int countryCodeNum;

    /**
     * 国家行政区域码
     */
    public String countryCodeStr;

    /**
     * DateTimeRange has no toString of its own, so this field appears in this class's toString as
     * the default class name and hash, not as its contents.
     */
    public DateTimeRange dstDateTimeRange;

    /**
     * 全局车速限制集合
     */
    public List<GeneralSpeedLimit> generalSpeedLimitList;
    /**
     * 是否禁止掉头
     */
    public boolean generalUTurnProhibition;

    /**
     * Lists are stored by reference, so a list passed to a setter stays shared with the caller.
     */
    public List<LaneDefault> laneDefaults;

    public int reginId;

    /**
     * 当前的时区信息
     */
    public TimeZoneInfo timeZoneInfo_;

    /**
     * 车速单位
     */
    public int speedUnit;

    /**
     * 二级行政区域码
     */
    public String subCountryCodeStr;

    public int[] subCountryCodeForUtf32String;

    public int trafficDirection;

    public List<TimeZoneInfo> timeZoneInfoList;

    public int[] getCountryCodeForUtf32String() {
        return countryCodeForUtf32String;
    }

    public int getCountryCodeNum() {
        return countryCodeNum;
    }

    public String getCountryCodeStr() {
        return countryCodeStr;
    }

    public DateTimeRange getDstDateTimeRange() {
        return dstDateTimeRange;
    }

    public List<GeneralSpeedLimit> getGeneralSpeedLimitList() {
        return generalSpeedLimitList;
    }

    /**
     * getGeneralUTurnProhibition and isGeneralUTurnProhibition return the same field, and either
     * one can be used.
     */
    public boolean getGeneralUTurnProhibition() {
        return generalUTurnProhibition;
    }

    public List<LaneDefault> getLaneDefaults() {
        return laneDefaults;
    }

    /**
     * The reginId name is kept exactly as it appears in the field and its getter and setter.
     */
    public int getReginId() {
        return reginId;
    }

    public int getSpeedUnit() {
        return speedUnit;
    }

    public int[] getSubCountryCodeForUtf32String() {
        return subCountryCodeForUtf32String;
    }

    public String getSubCountryCodeStr() {
        return subCountryCodeStr;
    }

    public List<TimeZoneInfo> getTimeZoneInfoList() {
        return timeZoneInfoList;
    }

    public TimeZoneInfo getTimeZoneInfo_() {
        return timeZoneInfo_;
    }

    public int getTrafficDirection() {
        return trafficDirection;
    }

    public boolean isGeneralUTurnProhibition() {
        return generalUTurnProhibition;
    }

    public void setCountryCodeForUtf32String(int[] countryCodeForUtf32String) {
        this.countryCodeForUtf32String = countryCodeForUtf32String;
    }

    public void setCountryCodeNum(int countryCodeNum) {
        this.countryCodeNum = countryCodeNum;
    }

    public void setCountryCodeStr(String countryCodeStr) {
        this.countryCodeStr = countryCodeStr;
    }

    public void setDstDateTimeRange(DateTimeRange dstDateTimeRange) {
        this.dstDateTimeRange = dstDateTimeRange;
    }

    public void setGeneralSpeedLimitList(List<GeneralSpeedLimit> generalSpeedLimitList) {
        this.generalSpeedLimitList = generalSpeedLimitList;
    }

    public void setGeneralUTurnProhibition(boolean generalUTurnProhibition) {
        this.generalUTurnProhibition = generalUTurnProhibition;
    }

    public void setLaneDefaults(List<LaneDefault> laneDefaults) {
        this.laneDefaults = laneDefaults;
    }

    public void setReginId(int reginId) {
        this.reginId = reginId;
    }

    public void setSpeedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setSubCountryCodeForUtf32String(int[] subCountryCodeForUtf32String) {
        this.subCountryCodeForUtf32String = subCountryCodeForUtf32String;
    }

    public void setSubCountryCodeStr(String subCountryCodeStr) {
        this.subCountryCodeStr = subCountryCodeStr;
    }

    public void setTimeZoneInfoList(List<TimeZoneInfo> timeZoneInfoList) {
        this.timeZoneInfoList = timeZoneInfoList;
    }

    public void setTimeZoneInfo_(TimeZoneInfo timeZoneInfo_) {
        this.timeZoneInfo_ = timeZoneInfo_;
    }

    public void setTrafficDirection(int trafficDirection) {
        this.trafficDirection = trafficDirection;
    }

    /**
     * String fields are wrapped in single quotes, so a null code prints as 'null'. The int array
     * fields go through Arrays.toString, and the list fields call each element's toString.
     */
    @Override
    public String toString() {
        return "EHPRegion{" +
                "reginId=" + reginId +
                ", countryCodeNum=" + countryCodeNum +
                ", countryCodeStr='" + countryCodeStr + '\'' +
                ", subCountryCodeStr='" + subCountryCodeStr + '\'' +
                ", countryCodeForUtf32String=" + Arrays.toString(countryCodeForUtf32String) +
                ", subCountryCodeForUtf32String=" + Arrays.toString(subCountryCodeForUtf32String) +
                ", trafficDirection=" + trafficDirection +
                ", generalSpeedLimitList=" + generalSpeedLimitList +
                ", timeZoneInfo_=" + timeZoneInfo_ +
                ", speedUnit=" + speedUnit +
                ", generalUTurnProhibition=" + generalUTurnProhibition +
                ", laneDefaults=" + laneDefaults +
                ", dstDateTimeRange=" + dstDateTimeRange +
                ", timeZoneInfoList=" + timeZoneInfoList +
                '}';
    }

}
