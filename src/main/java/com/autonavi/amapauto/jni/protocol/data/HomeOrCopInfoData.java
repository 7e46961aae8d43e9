/*
 * Response record with a type code and the home or company POIs used in voice logic.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

/**
 * 家或者单位信息
 * 用于在语音逻辑中使用，保证key效果
 */

public class HomeOrCopInfoData extends ALResponeData {
    // 0,1,2,3 HOME,COMPANY,HOME&COMPANY,NONE
    public int type;
    public List<PoiData> poiDatas;

    /**
     * Returns the list as stored, possibly null.
     */
    public List<PoiData> getPoiDatas() {
        return poiDatas;
    }
}
