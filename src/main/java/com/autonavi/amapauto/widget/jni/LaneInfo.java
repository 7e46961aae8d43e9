/*
 * Lane data passed to the lane callbacks as a type plus parallel arrays. toString prints each
 * array through Arrays.toString, which prints "null" for an unset array instead of failing.
 */
package com.autonavi.amapauto.widget.jni;

import java.util.Arrays;

/**
 * 车道信息
 *
 */

public class LaneInfo {
    public int type;
    public int[] backLane;
    public int[] frontLane;
    public int[] extFlags;
    public int[] tollGate;
    public boolean[] recommend;
    public int[] extensionLane;

    @Override
    public String toString() {
        return "LaneInfo{" +
                "type=" + type +
                ", backLane=" + Arrays.toString(backLane) +
                ", frontLane=" + Arrays.toString(frontLane) +
                ", extFlags=" + Arrays.toString(extFlags) +
                ", tollGate=" + Arrays.toString(tollGate) +
                ", recommend=" + Arrays.toString(recommend) +
                ", extensionLane=" + Arrays.toString(extensionLane) +
                '}';
    }
}
