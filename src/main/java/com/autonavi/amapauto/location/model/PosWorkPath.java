/*
 * Holds two path strings, a context path and a location path, both null until set.
 */
package com.autonavi.amapauto.location.model;

public class PosWorkPath {
    public String contextPath;
    public String locPath;
}
