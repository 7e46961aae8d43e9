/*
 * A single key and value string pair; HttpRequestParam keeps its headers as a list of these.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class HashMapString {
    public String key;
    public String value;
}
