/*
 * Holds an icon id, a count and a list of IconRoadInfoData. The list has a getter but no setter,
 * so it is assigned through the public field, and the getter returns that same list.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.ArrayList;

public class ManeuverIconData {
    public int aroundNum;
    public int iconId;
    public ArrayList<IconRoadInfoData> iconRoadInfoList;

    public int getAroundNum() {
        return this.aroundNum;
    }

    public int getIconId() {
        return this.iconId;
    }

    public ArrayList<IconRoadInfoData> getIconRoadInfoList() {
        return this.iconRoadInfoList;
    }

    public void setAroundNum(int aroundNum) {
        this.aroundNum = aroundNum;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
