/*
 * Response extending ALResponeData that carries only a status int.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class TrafficDogStateData extends ALResponeData {
    public int status;
}
