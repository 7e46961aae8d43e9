/*
 * Parcelable holder for a camera point: its position, type, distance and speed limit.
 * writeToParcel and CREATOR must keep the same field order, two doubles followed by three ints, or
 * a read would shift values into the wrong fields.
 */
package com.autonavi.amapauto.widget.framework.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraInfo implements Parcelable {

    public double longitude;
    public double latitude;
    public int type;
    public int distance;
    public int limitSpeed;

    public CameraInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "CameraInfo{" + "longitude=" + longitude + ", latitude=" + latitude + ", type="
                + type + ", distance=" + distance + ", limitSpeed=" + limitSpeed + '}';
    }

    /**
     * The write order is longitude, latitude, type, distance, limitSpeed; the five-argument
     * constructor takes its arguments in the same order, and createFromParcel relies on that.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.type);
        dest.writeInt(this.distance);
        dest.writeInt(this.limitSpeed);
    }

    public CameraInfo(double longitude, double latitude, int type, int distance,
                       int limitSpeed) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.distance = distance;
        this.limitSpeed = limitSpeed;
    }

    public static final Parcelable.Creator<CameraInfo> CREATOR = new Parcelable.Creator<CameraInfo>() {
        @Override
        public CameraInfo createFromParcel(Parcel source) {
            // Java evaluates arguments from left to right, so these reads match the write order.
            return new CameraInfo(
                    source.readDouble(),
                    source.readDouble(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
            );
        }

        @Override
        public CameraInfo[] newArray(int size) {
            return new CameraInfo[size];
        }
    };
}
