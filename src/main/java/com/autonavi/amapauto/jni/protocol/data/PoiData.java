/*
 * Describes one point of interest: id, name, address, position, distance, phone, time and type
 * values. It also holds lists of child points and entries and a deep-info object.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class PoiData {
    public String address;
    public List<ChildPoiData> childPoiList;
    public int distance;
    public List<EnteryData> enteryList;
    public int homecopType;
    public double latitude;
    public double longitude;
    public String name;
    public DeepInfoData poideepinfo;
    public String poiid;
    public int poitype;
    public String tel;
    public long time;

    public DeepInfoData getPoideepinfo() {
        return this.poideepinfo;
    }

    public void setPoideepinfo(DeepInfoData poideepinfo) {
        this.poideepinfo = poideepinfo;
    }

    public List<EnteryData> getEnteryList() {
        return this.enteryList;
    }

    public void setEnteryList(List<EnteryData> enteryList) {
        this.enteryList = enteryList;
    }

    public List<ChildPoiData> getChildPoiList() {
        return this.childPoiList;
    }

    public void setChildPoiList(List<ChildPoiData> childPoiList) {
        this.childPoiList = childPoiList;
    }

    /**
     * Maps a null id to "", so this getter never returns null; reading the public field directly
     * can still give null.
     */
    public String getPoiid() {
        return this.poiid == null ? "" : this.poiid;
    }

    /**
     * Follows the same null-to-"" rule as getPoiid. The other getters return their fields
     * unchanged, nulls included.
     */
    public String getTel() {
        return this.tel == null ? "" : this.tel;
    }
}
