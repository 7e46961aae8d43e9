/*
 * Route response extending ALResponeData. It carries start, end and mid POIs, the list of routes
 * and a preference int. Fields are public, and the accessors read and write them directly.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class RouteResultData extends ALResponeData {
    public PoiData endPoi;
    public List<PoiData> midPois;
    public List<RouteInfoData> routeList;
    public int routePreference;
    public PoiData startPoi;

    public PoiData getEndPoi() {
        return this.endPoi;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to it show up in this
     * object.
     */
    public List<PoiData> getMidPois() {
        return this.midPois;
    }

    public List<RouteInfoData> getRouteList() {
        return this.routeList;
    }

    public int getRoutePreference() {
        return this.routePreference;
    }

    public PoiData getStartPoi() {
        return this.startPoi;
    }

    public void setEndPoi(PoiData endPoi) {
        this.endPoi = endPoi;
    }

    /**
     * Keeps the caller's list reference without making a copy.
     */
    public void setMidPois(List<PoiData> midPois) {
        this.midPois = midPois;
    }

    public void setRouteList(List<RouteInfoData> routeList) {
        this.routeList = routeList;
    }

    public void setRoutePreference(int routePreference) {
        this.routePreference = routePreference;
    }

    public void setStartPoi(PoiData startPoi) {
        this.startPoi = startPoi;
    }
}
