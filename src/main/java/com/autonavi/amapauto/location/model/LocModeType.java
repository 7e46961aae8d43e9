/*
 * Location mode settings; locType, funcs and platformType start with preset values.
 */
package com.autonavi.amapauto.location.model;

public class LocModeType {
    public int signalTypes;
    public LocMountAngle mountAngle;
    public LocSensorOption sensorOption;
    public int locType = 0;
    public int funcs = 8848576;
    public int platformType = 1;
}
