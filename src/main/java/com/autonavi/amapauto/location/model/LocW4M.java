package com.autonavi.amapauto.location.model;

/**
 * Four-wheel speed signal with steering, yaw rate and accelerations. Public fields with no
 * checks; every value stays 0 until set.
 */
public class LocW4M {
    public int dataType;
    public int gearState;
    public int interval;
    public float vrl;
    public float vrr;
    public float vfl;
    public float vfr;
    public float steerAngle;
    public float yawRate;
    public float lonAcc;
    public float latAcc;
    public long tickTime;
}
