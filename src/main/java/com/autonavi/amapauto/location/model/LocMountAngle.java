/*
 * Pitch, roll and yaw of a mounting angle, with a validity flag.
 */
package com.autonavi.amapauto.location.model;

public class LocMountAngle {
    public boolean isValid;
    public double pitch;
    public double roll;
    public double yaw;
}
