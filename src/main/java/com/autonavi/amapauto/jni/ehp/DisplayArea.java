/*
 * Pairs an area type code with the DisplayGeometry polygon that outlines the area, and exposes
 * both through plain accessors.
 */
package com.autonavi.amapauto.jni.ehp;

public class DisplayArea {

    public int areaType;

    /**
     * 面位置
     */
    public DisplayGeometry polygon;

    public int getAreaType() {
        return areaType;
    }

    public DisplayGeometry getPolygon() {
        return polygon;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public void setPolygon(DisplayGeometry polygon) {
        this.polygon = polygon;
    }

    /**
     * The polygon is printed through DisplayGeometry.toString, or as "null" if it was never set.
     */
    @Override
    public String toString() {
        return "DisplayArea{" +
                "polygon=" + polygon +
                ", areaType=" + areaType +
                '}';
    }


}
