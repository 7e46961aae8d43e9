/*
 * Mutable holder for a boundary: one BoundarySegment, a list of segments and a Wgs84Polyline
 * geometry. Getters and setters pass references straight through without copying or checks, and
 * toString delegates to each member, printing "null" for unset ones.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class Boundary {

    public BoundarySegment boundarySegment;
    public List<BoundarySegment> boundarySegmentList;
    public Wgs84Polyline geometry;

    public BoundarySegment getBoundarySegment() {
        return boundarySegment;
    }

    public List<BoundarySegment> getBoundarySegmentList() {
        return boundarySegmentList;
    }

    public Wgs84Polyline getGeometry() {
        return geometry;
    }

    public void setBoundarySegment(BoundarySegment boundarySegment) {
        this.boundarySegment = boundarySegment;
    }

    public void setBoundarySegmentList(List<BoundarySegment> boundarySegmentList) {
        this.boundarySegmentList = boundarySegmentList;
    }

    public void setGeometry(Wgs84Polyline geometry) {
        this.geometry = geometry;
    }

    @Override
    public String toString() {
        return "Boundary{" +
                "boundarySegment=" + boundarySegment +
                ", boundarySegmentList=" + boundarySegmentList +
                ", geometry=" + geometry +
                '}';
    }
}
