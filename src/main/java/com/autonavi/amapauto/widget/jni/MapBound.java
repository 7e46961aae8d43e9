/*
 * Map area returned by getMapBound as left, top, width and height.
 */
package com.autonavi.amapauto.widget.jni;

/**
 * 地图边界
 *
 */

public class MapBound {
    public int left;
    public int top;
    public int width;
    public int height;
}
