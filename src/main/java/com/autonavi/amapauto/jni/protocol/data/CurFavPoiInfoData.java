/*
 * Response record for a frequent address: POI id, name, address, phone and latitude/longitude.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 获取常去地址数据
 */
public class CurFavPoiInfoData extends ALResponeData {
    public String poiId;
    public String poiName;
    public String addr;
    public String phone;

    public double lat;
    public double lon;

    @Override
    public String toString() {
        // Uses a semicolon-separated key:value form, such as {poiId:X;poiName:Y;...;lon:Z}. The
        // inherited response fields are not printed.
        return "{" +
                "poiId:" + poiId +
                ";poiName:" + poiName +
                ";addr:" + addr +
                ";phone:" + phone +
                ";lat:" + lat +
                ";lon:" + lon +
                "}";
    }
}
