/*
 * Holds a computed route's summary: time, distance, text descriptions, tolls, traffic lights,
 * via-point values, preference and label. It also holds lists of traffic segments, via cities and
 * street names, on top of whatever it inherits from ALResponeData. Its only logic turns the
 * tmcinfos list into a JSON array string.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteInfoData extends ALResponeData {
    public long time;
    public int distance;
    public String totalTimeDes = "";
    public String totalDistanceDes = "";
    public String totalOddDistance;
    public int tolls;
    public int trafficLights;
    public int viaPOIdistance;
    public int viaPOItime;
    public int oddNum;
    public int routePreference;
    public String labelText;
    /**
     * May be null; getTmcSize then reports 0, so getTmcInfosJson returns "[]".
     */
    public List<TmcInfoData> tmcinfos;
    public ArrayList<RouteViaCityInfo> protocolCityInfos;
    public List<String> streetNames;

    public ArrayList<RouteViaCityInfo> getRouteViaCityInfos() {
        return this.protocolCityInfos;
    }

    public List<String> getStreetNames() {
        return this.streetNames;
    }

    /**
     * Walks tmcinfos up to getTmcSize and emits one object per entry with status, segmentIndex and
     * percent; an entry whose number is 4 becomes an object with segmentIndex 5.
     */
    public String getTmcInfosJson() {
        JSONArray obj = new JSONArray();
        try {
            obj = new JSONArray();
            int size = getTmcSize();
            for (int i = 0; i < size; i++) {
                JSONObject jsonObject = new JSONObject();
                TmcInfoData tmcInfoData = this.tmcinfos.get(i);
                jsonObject.put("status", tmcInfoData.status);
                // segmentIndex is sent 1-based
                jsonObject.put("segmentIndex", tmcInfoData.number + 1);
                jsonObject.put("percent", tmcInfoData.percent);
                obj.put(jsonObject);
            }
        } catch (Exception e) {
            // return what was built so far
        }
        return obj.toString();
    }

    public int getTmcSize() {
        List<TmcInfoData> list = this.tmcinfos;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public List<TmcInfoData> getTmcinfos() {
        return this.tmcinfos;
    }

    public void setRouteViaCityInfos(ArrayList<RouteViaCityInfo> routeViaCityInfos) {
        this.protocolCityInfos = routeViaCityInfos;
    }
}
