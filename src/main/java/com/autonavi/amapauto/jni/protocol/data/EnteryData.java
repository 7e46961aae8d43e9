package com.autonavi.amapauto.jni.protocol.data;

/**
 * 入口信息
 */
public class EnteryData {

    /**
     * The coordinates default to 0.0 and poiType to 0 until set.
     */
    public double longitude;
    public double latitude;

    //	建筑物 入口（出口）地址类型（-1矢量楼 -2通过实验验证的进出口 -3通过实验验证的停车场 , 0没有识别到建筑物，默认值  1城市主出入口
    //        2城市次出入口  3高速进口  4高速出口  5高速服务区  6地铁入口  7公交枢纽  8港口码头 9停车场出入C口  100 商业设施出入口   200公园景点出入口)
    public int poiType;
}
