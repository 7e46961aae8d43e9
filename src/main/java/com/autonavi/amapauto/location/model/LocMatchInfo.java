/*
 * Holds one road-match record: plain, 3D and projected positions, course and elevation values,
 * path id, road class, form way, weight and several integer position fields.
 */
package com.autonavi.amapauto.location.model;

import com.autonavi.amapauto.common.Coord3DDouble;

public class LocMatchInfo {
    public float course;
    public float course3D;
    public float elevation;
    public int formway;
    public int is3DValid;
    public int linkCur;
    public int linkType;
    public long pathID;
    public int postCur;
    public int roadClass;
    public float roadCourse;
    public int segmCur;
    public Coord3DDouble st3DPos;
    public Coord3DDouble stPos;
    public int weight;
    public Coord3DDouble posProj;
    public int isOnGuideRoad;
}
