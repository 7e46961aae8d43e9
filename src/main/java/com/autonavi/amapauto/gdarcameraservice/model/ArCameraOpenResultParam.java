/*
 * Carries the result of opening an AR camera (image format, data type, use type, width, height,
 * camera id and image size) across a Binder boundary as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order: five ints, then a string, then imageSize. Parcel
 * reads are positional, so reordering either side shifts every later field.
 */
package com.autonavi.amapauto.gdarcameraservice.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ArCameraOpenResultParam implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances. It delegates to the Parcel
     * constructor and sizes arrays for typed-array unparceling.
     */
    public static final Parcelable.Creator<ArCameraOpenResultParam> CREATOR = new Parcelable.Creator<ArCameraOpenResultParam>() {

        @Override
        public ArCameraOpenResultParam createFromParcel(Parcel in) {
            return new ArCameraOpenResultParam(in);
        }

        @Override
        public ArCameraOpenResultParam[] newArray(int size) {
            return new ArCameraOpenResultParam[size];
        }
    };

    public int imageFormat;
    public int dataType;
    public int cameraUseType;
    public int imageWidth;
    public int imageHeight;
    public String cameraId;
    public int imageSize;

    public ArCameraOpenResultParam() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field means adding it at the same
     * position on both sides.
     */
    public ArCameraOpenResultParam(Parcel in) {
        imageFormat = in.readInt();
        dataType = in.readInt();
        cameraUseType = in.readInt();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        cameraId = in.readString();
        imageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The label and field order here differ from the class name and the parcel order. They
        // have no effect on parceling.
        return "ArCameraParam{" +
                "imageFormat=" + imageFormat +
                ", dataType=" + dataType +
                ", cameraUseType=" + cameraUseType +
                ", imageWidth=" + imageWidth +
                ", imageHeight=" + imageHeight +
                ", imageSize=" + imageSize +
                ", cameraId='" + cameraId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写数据
        dest.writeInt(imageFormat);
        dest.writeInt(dataType);
        dest.writeInt(cameraUseType);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeString(cameraId);
        dest.writeInt(imageSize);
    }
}
