/*
 * Holds one city name string, with no behaviour.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class RouteViaCityInfo {
    public String viaCityName;
}
