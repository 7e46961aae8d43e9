/*
 * Mutable request holder for a route: coordinates, names, POI ids and types for the end points and
 * up to three mid points, plus strategy, dev and request id.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class RouteRequestData {
    public int actionType;
    public String dPoiId;
    public int dev;
    public double dlat;
    public double dlon;
    public String dname;
    public double entrylat;
    public double entrylon;
    public String fMidPoiId;
    public String fmidname;
    public int fmidtype;
    public boolean isFromVR;
    public String poiType;
    public int requestId;
    public String sMidPoiId;
    public String sPoiId;
    public double slat;
    public double slon;
    public String smidname;
    public int smidtype;
    public String sname;
    public int strategy;
    public String tMidPoiId;
    public String tmidname;
    public int tmidtype;
    /**
     * The zero defaults here match Java's own defaults for double fields.
     */
    public double fmidlat = 0.0d;
    public double fmidlon = 0.0d;
    public double smidlat = 0.0d;
    public double smidlon = 0.0d;
    public double tmidlat = 0.0d;
    public double tmidlon = 0.0d;
    /**
     * Starts at -100 rather than 0, unlike every other int field here.
     */
    public int newStrategy = -100;
}
