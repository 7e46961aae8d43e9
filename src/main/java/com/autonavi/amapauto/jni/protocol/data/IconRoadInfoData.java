package com.autonavi.amapauto.jni.protocol.data;

import java.util.ArrayList;

/**
 * 地图发下来的所有图标类的基类
 */

public class IconRoadInfoData {
    /**
     * All fields start unset: the two ints are 0 and vectorPoints is null.
     */
    public int roadType;

    /**
     * 道路标签
     * 1:正常道路
     * 2: 禁行道路
     * 3: 小路
     * 4: 封闭道路
     */
    public int roadUsage;

    /**
     * 几何路
     */
    public ArrayList<Integer> vectorPoints;
}
