/*
 * Response extending ALResponeData that carries only a message string.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class TrafficRestrictInfoData extends ALResponeData {
    public String message;
}
