/*
 * Declares one int query for the vehicle's head lamp state.
 */
package com.autonavi.amapauto.business.deviceadapter.dynamicfunction;

public interface IVehicleDynamicFunc {
    int getHeadLampsOn();
}
