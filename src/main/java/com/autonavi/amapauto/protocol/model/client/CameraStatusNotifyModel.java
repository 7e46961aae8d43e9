/*
 * Reports whether the camera is open or closed through one int, cameraState, and is tagged with
 * protocol ID 30434. In the Parcel it is the base fields followed by cameraState, which the Parcel
 * constructor reads back in the same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@SuppressLint("ParcelCreator")
@Keep
public class CameraStatusNotifyModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<CameraStatusNotifyModel> CREATOR = new Parcelable.Creator<CameraStatusNotifyModel>() {
        @Override
        public CameraStatusNotifyModel createFromParcel(Parcel source) {
            return new CameraStatusNotifyModel(source);
        }

        @Override
        public CameraStatusNotifyModel[] newArray(int size) {
            return new CameraStatusNotifyModel[size];
        }
    };

    /**
     * 打开还是关闭状态
     */
    @FieldConstraint(isMustFill = true, minValue = 0, maxValue = 1)
    public int cameraState = -1;


    /**
     * cameraState starts at -1, outside the annotated 0..1 range, so a model built here carries no
     * real state until setCameraState is called.
     */
    public CameraStatusNotifyModel() {
        setProtocolID(30434);
    }

    public CameraStatusNotifyModel(Parcel in) {
        super(in);
        // Read after super(in) to match the order in writeToParcel.
        cameraState = in.readInt();
    }

    public int getCameraState() {
        return cameraState;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(cameraState);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
