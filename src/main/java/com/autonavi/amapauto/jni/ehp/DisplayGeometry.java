/*
 * Holds a geometry as three parallel int arrays of latitude deltas, longitude deltas and polygon
 * flags, next to three int fields with similar names. The setters store array references, not
 * copies. Nothing here checks that the arrays have the same length, or that an int field agrees
 * with its array.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

public class DisplayGeometry {

    public int[] latDeltas;

    /**
     * latitudeDeltas, longitudeDeltas and polygonFlags are single ints kept apart from the
     * latDeltas, lngDeltas and polyFlags arrays. Setting one never changes the other.
     */
    public int latitudeDeltas;

    public int[] lngDeltas;

    public int longitudeDeltas;

    public int[] polyFlags;

    public int polygonFlags;

    public DisplayGeometry() {
    }

    public int[] getLatDeltas() {
        return latDeltas;
    }

    public int getLatitudeDeltas() {
        return latitudeDeltas;
    }

    public int[] getLngDeltas() {
        return lngDeltas;
    }

    public int getLongitudeDeltas() {
        return longitudeDeltas;
    }

    public int[] getPolyFlags() {
        return polyFlags;
    }

    public int getPolygonFlags() {
        return polygonFlags;
    }

    public void setLatDeltas(int[] latDeltas) {
        this.latDeltas = latDeltas;
    }

    public void setLatitudeDeltas(int latitudeDeltas) {
        this.latitudeDeltas = latitudeDeltas;
    }

    public void setLngDeltas(int[] lngDeltas) {
        this.lngDeltas = lngDeltas;
    }

    public void setLongitudeDeltas(int longitudeDeltas) {
        this.longitudeDeltas = longitudeDeltas;
    }

    public void setPolyFlags(int[] polyFlags) {
        this.polyFlags = polyFlags;
    }

    public void setPolygonFlags(int polygonFlags) {
        this.polygonFlags = polygonFlags;
    }

    /**
     * Prints only the three arrays, longitude first, and leaves out the single int fields.
     * Arrays.toString turns a null array into "null" and {1, 2} into "[1, 2]".
     */
    @Override
    public String toString() {
        return "DisplayGeometry{" +
                " lngDeltas=" + Arrays.toString(lngDeltas) +
                ", latDeltas=" + Arrays.toString(latDeltas) +
                ", polyFlags=" + Arrays.toString(polyFlags) +
                '}';
    }
}
