/*
 * Plain holder for one three-axis gyroscope sample with temperature, axis and timing fields.
 */
package com.autonavi.amapauto.location.model;

public class LocGyro {
    public int axis;
    public int dataType;
    public int interval;
    public float temperature;
    public long tickTime;
    public float valueX;
    public float valueY;
    public float valueZ;
}
