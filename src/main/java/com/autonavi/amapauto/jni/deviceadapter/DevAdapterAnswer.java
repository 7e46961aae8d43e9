/*
 * Holds one survey answer: a question id and the chosen option index, which starts at -1 until
 * set.
 */
package com.autonavi.amapauto.jni.deviceadapter;

public class DevAdapterAnswer {
    public int id;
    public int optionsIndex = -1;
}
