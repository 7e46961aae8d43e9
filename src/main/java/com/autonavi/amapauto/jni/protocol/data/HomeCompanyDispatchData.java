/*
 * Dispatch record for a home or company destination. It holds a type, a prediction flag, an ETA as
 * a number and as text, and route summary fields with per-segment traffic data. The field comments
 * say the route fields carry values only in certain type and prediction cases, and this class does
 * not enforce that.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;

/**
 * 类说明 : 家和公司派发的类
 */

public class HomeCompanyDispatchData {
    /**
     * 描述了固定点的类型 1:HOME, 2:COMPANY
     */
    public int type;
    /**
     * 是否是预测到的
     */
    public boolean isPrediction;

    /**
     * 预计到达目的地时间
     */
    public float eta;

    /**
     * Text form of the ETA; toString leaves it out.
     */
    public String strEta;
    /**
     * +++++++++++++++++++
     * 以下ting数据，只有在type == 1/2时，isPrediction == true;或者type==1/2, 设置过这个ting, 该字段会有值
     */

    /**
     * 数据个数
     */
    public int size;

    /**
     * 点是否最优（用于logo的显示）
     */
    public boolean isTop;

    /**
     * 总距离
     */
    public int totaldistance;

    /**
     * 主路名称（高速用：深圳外环）
     */
    public String mainroadinfo;

    /**
     * 路段信息
     */
    public TmcInfoData[] routeTMCSegmentData;

    @Override
    public String toString() {
        // Prints every field except strEta. Arrays.toString calls each segment's toString and
        // prints null when the array is unset.
        return "HomeCompanyDispatchData{"
                + "type="
                + type
                + ", isPrediction="
                + isPrediction
                + ", eta="
                + eta
                + ", size="
                + size
                + ", isTop="
                + isTop
                + ", totaldistance="
                + totaldistance
                + ", mainroadinfo='"
                + mainroadinfo
                + '\''
                + ", routeTMCSegmentData="
                + Arrays.toString(routeTMCSegmentData)
                + '}';
    }
}
