/*
 * Returns the file path of a map screenshot as a Parcelable response with protocol ID 80071. The
 * path string is the only field. It is written after the base-class fields and read back from that
 * position by the Parcel constructor.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 地图截屏：图片路径
 * 80071
 */
@Keep
public class RspScreenshotPathModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RspScreenshotPathModel> CREATOR = new Parcelable.Creator<RspScreenshotPathModel>() {
        @Override
        public RspScreenshotPathModel createFromParcel(Parcel parcel) {
            return new RspScreenshotPathModel(parcel);
        }

        @Override
        public RspScreenshotPathModel[] newArray(int i) {
            return new RspScreenshotPathModel[i];
        }
    };

    /**
     * 图片路径
     */
    public String screenshotPath;

    public RspScreenshotPathModel() {
        setProtocolID(80071);
    }

    public RspScreenshotPathModel(Parcel parcel) {
        super(parcel);
        // A path written as null is read back as null.
        this.screenshotPath = parcel.readString();
    }

    /**
     * Stores the path and then stamps protocol ID 80071, just like the no-arg constructor.
     */
    public RspScreenshotPathModel(String screenshotPath) {
        this.screenshotPath = screenshotPath;
        setProtocolID(80071);
    }

    public String getScreenshotPath() {
        return this.screenshotPath;
    }

    public void setScreenshotPath(String screenshotPath) {
        this.screenshotPath = screenshotPath;
    }

    @Override
    public String toString() {
        // String concatenation turns a null path into the text null, as in screenshotPath: null,
        // so no guard is needed.
        return "screenshotPath" + ": " + this.screenshotPath + "\n";
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     *
     * @param parcel 对象序列化的目标类
     * @param i      用于确定结果的行为或标志
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.screenshotPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
