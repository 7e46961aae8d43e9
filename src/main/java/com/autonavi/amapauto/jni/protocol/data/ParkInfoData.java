/*
 * Plain holder for two strings: parking information and price information.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class ParkInfoData {
    public String parkinginfo;
    public String priceinfo;
}
