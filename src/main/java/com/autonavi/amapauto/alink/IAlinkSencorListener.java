package com.autonavi.amapauto.alink;

/**
 * Sensor values come as an array together with a separate size count.
 */
public interface IAlinkSencorListener {
    /**
     * 事件的回调
     * @param sensorType 参照 SensorManager 类
     * @param sensorEventTime 触发的时间
     * @param values  值
     * @return 成功或者失败
     */
    int onSensorDataReceived(int sensorType, long sensorEventTime, double[] values,int size);

}
