/*
 * Holds two steering readings whose defaults are -1 and -99999.0 rather than zero.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class SteeringWheelInfo {
    public int angularSpeed = -1;
    public double steerAngle = -99999.0d;
}
