/*
 * Holds a dialog type, a count and a list of parking items.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class NaviParkingData {
    public int count;
    public int dialogType;
    public List<NaviParkingItemData> parkingList;

    /**
     * Both ints are set to 0 explicitly. count is a separate field and is never derived from
     * parkingList; nothing here updates count when the list changes, so callers keep the two
     * consistent.
     */
    public NaviParkingData() {
        this.dialogType = 0;
        this.count = 0;
    }

    public void setDialogType(int type) {
        this.dialogType = type;
    }

    public int getDialogType() {
        return this.dialogType;
    }

    public List<NaviParkingItemData> getParkingList() {
        return this.parkingList;
    }

    public void setParkingList(List<NaviParkingItemData> parkingList) {
        this.parkingList = parkingList;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
