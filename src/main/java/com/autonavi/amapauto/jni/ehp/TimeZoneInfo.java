/*
 * Bundles an int offset, an extra int offset for daylight saving, and the DateTimeRange in which
 * daylight saving applies. Access is through public fields or plain accessors, and there is a
 * toString; no method here combines the two offsets.
 */
package com.autonavi.amapauto.jni.ehp;

public class TimeZoneInfo {
    //夏令时额外偏移量
    public int dstOffsetQtr_;
    public int offsetQtr_;
    //夏令时的时间范围
    public DateTimeRange dstDateTimeRange;

    public DateTimeRange getDstDateTimeRange() {
        return dstDateTimeRange;
    }

    public int getDstOffsetQtr_() {
        return dstOffsetQtr_;
    }

    public int getOffsetQtr_() {
        return offsetQtr_;
    }

    public void setDstDateTimeRange(DateTimeRange dstDateTimeRange) {
        this.dstDateTimeRange = dstDateTimeRange;
    }

    public void setDstOffsetQtr_(int dstOffsetQtr_) {
        this.dstOffsetQtr_ = dstOffsetQtr_;
    }

    public void setOffsetQtr_(int offsetQtr_) {
        this.offsetQtr_ = offsetQtr_;
    }

    /**
     * Prints the range under the key dateTimeRange, using its own toString, or "null" when no
     * range is set.
     */
    @Override
    public String toString() {
        return "TimeZoneInfo{" +
                "dstOffsetQtr_=" + dstOffsetQtr_ +
                ", offsetQtr_=" + offsetQtr_ +
                ", dateTimeRange=" + dstDateTimeRange +
                '}';
    }
}
