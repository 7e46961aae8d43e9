/*
 * Response record that adds one integer state code for status replies.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 无屏状态，返回给主屏错误码
 */

public class AutoStatusData extends ALResponeData {
    public int state;
}
