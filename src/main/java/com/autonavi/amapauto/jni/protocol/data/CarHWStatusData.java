package com.autonavi.amapauto.jni.protocol.data;

/**
 * 车辆硬件信息，包括方向盘、转向灯、雨刷和档位信息，一并传输给地图层
 */
public class CarHWStatusData {
    // 档位信息  B档	C档	D档	N档	R档	S档	P档
    public int gear;
    //转向灯  左 关 右
    /*
    1为空状态、2为关、3为左转向灯、4为右转向灯

     */
    public int turnLight;
    //雨刷状态  关 、低档 、 高档
    /*
    1为关、2为低档、3为高档
    */
    public int wipeState;
    /**
     * This may be null, because nothing here creates it. Readers must check before use.
     */
    public SteeringWheelInfo steeringWheelInfo;
}
