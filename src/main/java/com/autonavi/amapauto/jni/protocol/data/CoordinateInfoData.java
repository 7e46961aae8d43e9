/*
 * Carries the pin and route coordinates together with a highlight code and a display style id. The
 * getters and setters read and write the public fields directly. The one exception is the
 * coordinate getter, which creates an empty list when none is set.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 坐标信息，主要用于指标定位点和路线规划
 */
public class CoordinateInfoData {
    //前7位是pin的索引值，没有高亮pin时，值为0xFF ， 第8位是所有pin点+路线的迁移角度 取值范围 0-180（用AutoAvmRotateTransfer函数映射到 左180~0~右180）
    public int highlightPin;
    //激活显示那种展示样式。
    public int displayId;
    //所有点坐标 pin和路线的坐标
    public List<GeoCoordinate> geoCoordinates;

    public int getDisplayId() {
        return displayId;
    }

    /**
     * Callers can add to the result at once. If the field is null, an empty ArrayList is stored
     * and returned, so later calls return that same list.
     */
    public List<GeoCoordinate> getGeoCoordinates() {
        if( geoCoordinates == null ) {
            // Storing the new list keeps items added through the returned reference. Calling
            // setGeoCoordinates(null) later brings back this lazy creation.
            geoCoordinates = new ArrayList<>();
        }
        return geoCoordinates;
    }

    public int getHighlightPin() {
        return highlightPin;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public void setGeoCoordinates(List<GeoCoordinate> geoCoordinates) {
        this.geoCoordinates = geoCoordinates;
    }

    public void setHighlightPin(int highlightPin) {
        this.highlightPin = highlightPin;
    }

    @Override
    public String toString() {
        // Reads the field directly rather than through the getter, so logging never creates the
        // list. A null list prints as null, and otherwise prints in the form [a, b].
        return "CoordinateInfoData{"
                + "highlightPin="
                + highlightPin
                + ", displayId="
                + displayId
                + ", geoCoordinates="
                + ((geoCoordinates == null) ? "null" : Arrays.toString(geoCoordinates.toArray()))
                + '}';
    }
}
