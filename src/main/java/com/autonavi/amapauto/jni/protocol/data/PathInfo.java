/*
 * Plain holder pairing a name string with a data string.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class PathInfo {
    public String data;
    public String name;
}
