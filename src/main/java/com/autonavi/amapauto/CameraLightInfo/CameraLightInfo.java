/*
 * A Parcelable value of one traffic light, written and read as four ints in the order direction,
 * type, countdown, status.
 */
package com.autonavi.amapauto.CameraLightInfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One traffic light ahead: direction (0 U-turn, 1 left, 2 straight, 3 right), type (colour: 0
 * red, 1 and 2 green), countdown in seconds, status (0: no countdown).
 */
public class CameraLightInfo implements Parcelable {
    public int direction;
    public int type;
    public int countdown;
    public int status;

    public CameraLightInfo() {
    }

    /**
     * Must read in the same order that writeToParcel writes, or the fields swap values on the
     * receiving side.
     */
    protected CameraLightInfo(Parcel in) {
        direction = in.readInt();
        type = in.readInt();
        countdown = in.readInt();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(direction);
        dest.writeInt(type);
        dest.writeInt(countdown);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the flags are 0.
        return 0;
    }

    /**
     * Parcel uses this to rebuild single instances and typed arrays.
     */
    public static final Creator<CameraLightInfo> CREATOR = new Creator<CameraLightInfo>() {
        @Override
        public CameraLightInfo createFromParcel(Parcel in) {
            return new CameraLightInfo(in);
        }

        @Override
        public CameraLightInfo[] newArray(int size) {
            return new CameraLightInfo[size];
        }
    };

    @Override
    public String toString() {
        return "CameraLightInfo{direction=" + direction + ", type=" + type + ", countdown=" + countdown + ", status=" + status + '}';
    }
}
