/*
 * One traffic bar segment with a status and a length, as logged by the navigation traffic bar
 * update callback.
 */
package com.autonavi.amapauto.widget.jni;

/**
 * 路况条信息
 *
 */

public class LightBarItem {
    public int status;
    public int length;

    @Override
    public String toString() {
        return "LightBarItem{" +
                "status=" + status +
                ", length=" + length +
                '}';
    }
}
