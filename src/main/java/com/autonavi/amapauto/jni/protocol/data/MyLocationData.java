/*
 * Response data that adds two name strings to ALResponeData.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class MyLocationData extends ALResponeData {
    public String myLocationName;
    public String name;
}
