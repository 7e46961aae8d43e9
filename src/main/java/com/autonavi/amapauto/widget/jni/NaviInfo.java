package com.autonavi.amapauto.widget.jni;

/**
 * One guidance item the engine passes to onUpdateNaviInfo.
 */
public class NaviInfo {
    public int type;
    public String value;

    @Override
    public String toString() {
        return "NaviInfo{type=" + type + ", value='" + value + "'}";
    }
}
