/*
 * Response data carrying two int mode values, naviType and cruiseType.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class NaviTypeData extends ALResponeData {
    public int cruiseType;
    public int naviType;
}
