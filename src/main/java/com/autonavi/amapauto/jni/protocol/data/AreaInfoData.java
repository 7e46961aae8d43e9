/*
 * Response record that adds the device's area as country, province, city, district and area code
 * strings.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 车机所在区域信息
 */

public class AreaInfoData extends ALResponeData {
    public String country;
    public String provice;
    public String city;
    public String district;
    public String areaCode;
}
