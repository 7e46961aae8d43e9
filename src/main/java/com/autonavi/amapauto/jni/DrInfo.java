/*
 * Plain holder of a mount-angle string and a service-bound flag, with a semicolon-separated
 * toString for logs.
 */
package com.autonavi.amapauto.jni;

public class DrInfo {
    public String mountAngleInfo;
    public boolean isBindService;

    @Override
    public String toString() {
        return ";isBindService:" + this.isBindService + ";mountAngleInfo:" + this.mountAngleInfo;
    }
}
