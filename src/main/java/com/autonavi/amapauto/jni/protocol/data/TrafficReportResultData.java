/*
 * Response extending ALResponeData that carries only one int, named type.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class TrafficReportResultData extends ALResponeData {
    public int type;
}
