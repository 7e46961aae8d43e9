/*
 * Carries the body slope and roll angles in degrees, each paired with a flag telling whether that
 * value is valid.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class CarLocationInfo {
    /** 车身坡度角值是否有效 */
    public boolean slopeValid;
    /** 车身坡度角度，取值范围(-180,180)，单位degree，正数表示平地上坡状态，负数下坡状态 */
    public float slopeValue;
    /** 车身横滚角值是否有效 */
    public boolean rollValid;
    /** 车身横滚角值，取值范围(-180,180)，单位degree，正数表示左倾，负数代表右倾 */
    public float rollValue;
}
