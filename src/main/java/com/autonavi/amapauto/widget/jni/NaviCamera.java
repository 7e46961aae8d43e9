/*
 * Navigation camera with a type, a distance and a speed array, stored by onShowNaviCamera;
 * toString prints "null" for an unset array.
 */
package com.autonavi.amapauto.widget.jni;

import java.util.Arrays;

/**
 * 导航电子眼信息
 *
 */

public class NaviCamera {
    public int type;
    public int distance;
    public int[] speed;

    @Override
    public String toString() {
        return "NaviCamera{" + "type=" + type + ", distance=" + distance + ", speed="
                + Arrays.toString(speed) + '}';
    }
}
