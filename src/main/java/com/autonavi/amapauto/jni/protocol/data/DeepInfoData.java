/*
 * Detailed POI data with fields for parking, an oil tag list and charging. The CATEGORY constants
 * name values for the category field.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

/**
 * 地图请求范下数据此类收数据实体
 */
public class DeepInfoData {
    /**
     * These values, 0 to 3, are meant for category. Nothing in this class sets category or checks
     * it against them.
     */
    public static final int CATEGORY_PARKING = 0;
    public static final int CATEGORY_OIL = 1;
    public static final int CATEGORY_HOTEL = 2;
    public static final int CATEGORY_CHARGE = 3;


    public ParkInfoData parkinfo;
    public List<OilInfoData> taginfoList;

    public ChargeInfoData chargeInfo;

    public int category;

    public String tag;

    /**
     * Returns the field as stored, so the result is null when it was never filled.
     */
    public ParkInfoData getParkinfo() {
        return parkinfo;
    }

    public List<OilInfoData> getTaginfoList() {
        return taginfoList;
    }
}
