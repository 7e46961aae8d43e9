/*
 * Plain holder of int distances, a sign type, a speed limit value and a list of further limit
 * values.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class TSRInfo {
    public int horizontalDistance;
    public int laneDistance;
    public List<Integer> otherSpeedLimitValues;
    public int signType;
    public int speedLimitValue;
    public int verticalDistance;
}
