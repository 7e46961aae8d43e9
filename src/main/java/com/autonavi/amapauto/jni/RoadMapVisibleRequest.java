package com.autonavi.amapauto.jni;

import android.os.Parcel;

/**
 * Asks the engine to start or stop sending road map (lane) images of a given size for a target
 * (0 the float window).
 */
public class RoadMapVisibleRequest {
    public int type;
    public boolean visible;
    public int width;
    public int height;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public String toString() {
        return "RoadMapVisibleRequest{type=" + type + ", visible=" + visible + ", width=" + width + ", height=" + height + '}';
    }
}
