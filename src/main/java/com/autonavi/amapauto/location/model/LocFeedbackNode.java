/*
 * Holds one map-matching feedback point: matched and delta points, road azimuth and width, heading
 * difference, probability and a type code.
 */
package com.autonavi.amapauto.location.model;

import com.autonavi.amapauto.common.Coord3DDouble;

public class LocFeedbackNode {
    public float aziDiffRoad2DR;
    public Coord3DDouble deltaPoint;
    public Coord3DDouble matchPoint;
    public float probability;
    public float roadAzi;
    public int roadWidth;
    public int type;
}
