package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

/**
 * 子节点Poi
 */
public class ChildPoiData {

    public String poiid;
    public String name;
    public String address;
    public double longitude;
    public double latitude;
    //主点还是通点(1 主 ， 2 通), 店入口类型	(-1矢量楼 -2通过实验验证的进出口 -3通过实验验证的停车场 ,
    //			0没有识别到建筑物，默认值  1城市主出入口 2城市次出入口  3高速进口  4高速出口  5高速服务区  6地铁入口  7公交枢纽  8港口码头 9停车场出入口  100 商业设施出入口   200公园景点出入口
    public int homecopType;
    /**
     * This is kept apart from homecopType above. Both ints default to 0.
     */
    public int poitype;

    public String tel;

    public int distance;

    public List<EnteryData> enteryList;

    public DeepInfoData poideepinfo;

    /**
     * Returns the stored list itself. It may be null.
     */
    public List<EnteryData> getEnteryList() {
        return enteryList;
    }

    public DeepInfoData getPoideepinfo() {
        return poideepinfo;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show here.
     */
    public void setEnteryList(List<EnteryData> enteryList) {
        this.enteryList = enteryList;
    }

    public void setPoideepinfo(DeepInfoData poideepinfo) {
        this.poideepinfo = poideepinfo;
    }
}
