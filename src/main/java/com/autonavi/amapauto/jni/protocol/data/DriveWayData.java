/*
 * Lane guidance record made of an enable flag, a size count and the list of lane items.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

/**
 * 车道线信息数据类
 */

public class DriveWayData {
    public boolean isEnable;
    /**
     * Stored apart from the list, and nothing in this class checks it against drivewayList's
     * length.
     */
    public int size;
    public List<DriveWayItemData> drivewayList;

    public List<DriveWayItemData> getDrivewayList() {
        return drivewayList;
    }

    public void setDrivewayList(List<DriveWayItemData> drivewayList) {
        this.drivewayList = drivewayList;
    }
}
