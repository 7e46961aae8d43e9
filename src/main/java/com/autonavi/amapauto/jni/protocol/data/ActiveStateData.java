/*
 * Response record that adds a device id and an activation state code.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 当前激活状态，与无屏共用数据结构
 */

public class ActiveStateData extends ALResponeData {
    public String mDeviceId;//车机Id
    public int mActiveState;//激活状态
}
