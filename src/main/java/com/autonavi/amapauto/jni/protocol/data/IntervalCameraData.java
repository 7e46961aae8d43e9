/*
 * Response record for a speed camera or speed-check section. It holds start and end coordinates,
 * the section length, the camera type, the limit and average speeds, and the distances to the
 * start and end.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 电子眼数据
 */
public class IntervalCameraData extends ALResponeData {
    public int state;

    public double startLon;

    public double startLat;

    public double endLon;

    public double endLat;

    /**
     * A numeric length kept alongside intervalDistanceText. Nothing here keeps the two in
     * agreement.
     */
    public float intervalDistance;

    public String intervalDistanceText;

    public int cameraType;

    public int limitSpeed;

    // 区间模式下的平均速度
    public int averageSpeed;

    // 距离区间起点的距离
    public float startDistance;

    public String startDistanceText;

    // 距离终点的距离
    public float endDistance;

    public String endDistanceText;


    @Override
    public String toString() {
        // Adds hashCode() so that separate instances can be told apart in logs. Inherited response
        // fields are not printed.
        return "IntervalCameraData[" + hashCode() + "]state=" + state + ",startLon=" + startLon + ",startLat="
                + startLat + ",endLon=" + endLon + ",endLat=" + endLat + ",intervalDistance=" + intervalDistance
                + ",intervalDistanceText=" + intervalDistanceText + ",cameraType=" + cameraType + ",limitSpeed="
                + limitSpeed + ",averageSpeed=" + averageSpeed + ",startDistance=" + startDistance
                + ",startDistanceText=" + startDistanceText + ",endDistance=" + endDistance + ",endDistanceText="
                + endDistanceText;
    }
}
