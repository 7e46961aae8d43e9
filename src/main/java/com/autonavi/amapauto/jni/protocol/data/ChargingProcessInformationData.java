/*
 * Carries a charge mode and a current charge state, both coded 0, 1 or 2 as their field comments
 * describe, plus a text form for logs.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 充电过程信息（通知车机端按照底层接口给定信息）
 */

public class ChargingProcessInformationData {
    /**充电模式对应的状态
     * 0：表示未充电；
     1：表示快充；
     2：表示慢充
     ； **/
    public int chargeMode;
    /**当前充电状态对应的状态值。
     0：表示未充电；
     1：表示快充；
     2：表示慢充
     **/
    public int currentChargeState;

    @Override
    public String toString() {
        // Prints both codes. For example, mode 1 and state 2 print as
        // ChargingProcessInformationData{chargeMode=1, currentChargeState=2}.
        return "ChargingProcessInformationData{" +
                "chargeMode=" + chargeMode +
                ", currentChargeState=" + currentChargeState +
                '}';
    }
}
