/*
 * Plain holder for a fuel type, its price and a price tag string.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class OilInfoData {
    public String price;
    public String pricetag;
    public String type;
}
