/*
 * Plain holder for one three-axis accelerometer sample with its timing fields.
 */
package com.autonavi.amapauto.location.model;

public class LocAcce3d {
    public float acceX;
    public float acceY;
    public float acceZ;
    public int axis;
    public int dataType;
    public int interval;
    public long tickTime;
}
