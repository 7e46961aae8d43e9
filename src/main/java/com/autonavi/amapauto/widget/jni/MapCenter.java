/*
 * Map center point returned by getMapCenter as integer x and y.
 */
package com.autonavi.amapauto.widget.jni;

/**
 * 地图中心点
 *
 */

public class MapCenter {
    public int x;
    public int y;
}
