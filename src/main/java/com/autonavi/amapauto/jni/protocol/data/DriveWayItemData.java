/*
 * Describes one lane: its number, icon and type codes, an advised flag and a speed-change flag.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class DriveWayItemData {
    public int number;
    public int laneBackIcon;
    public int trafficLaneType;
    public int trafficLaneExtendedNew;
    public boolean trafficLaneAdvised;
    public int extFlag;//0：代表车道线未加减速；1：代表车道线加速；2：代表车道线减速
}
