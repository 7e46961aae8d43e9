/*
 * Charging point record: two descriptive strings plus idle and total counts for slow and quick
 * chargers.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 充电桩信息
 */
public class ChargeInfoData {
    public String brand_desc;
    public String cscf_type;
    public int idleSlow;
    public int idleQuick;
    public int totalSlow;
    public int totalQuick;
}
