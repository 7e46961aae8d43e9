/*
 * Returns a photo's key code and the path where the picture was saved, under protocol ID 80084.
 * The two-argument constructor lets the sender fill both at once. writeToParcel writes the int and
 * then the path after the base fields, and the Parcel constructor reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 车机返回拍照成功地址回调
 *
 */
@Keep
public class RspPhotoModel extends ProtocolBaseModel {

    public int keyCode;

    public String keyPicturePath;

    public RspPhotoModel() {
        setProtocolID(80084);
    }

    public RspPhotoModel(int keyCode,String keyPicturePath) {
        setProtocolID(80084);
        this.keyCode = keyCode;
        this.keyPicturePath = keyPicturePath;
    }

    /**
     * Reads the int before the string, matching writeToParcel. A null keyPicturePath comes back as
     * null because readString returns null when null was written.
     */
    public RspPhotoModel(Parcel in) {
        super(in);
        keyCode = in.readInt();
        keyPicturePath = in.readString();
    }

    public static final Parcelable.Creator<RspPhotoModel> CREATOR = new Parcelable.Creator<RspPhotoModel>() {
        @Override
        public RspPhotoModel createFromParcel(Parcel in) {
            return new RspPhotoModel(in);
        }

        @Override
        public RspPhotoModel[] newArray(int size) {
            return new RspPhotoModel[size];
        }
    };

    /**
     * 获取拍照唯一标识
     * @return keyCode 唯一标识
     *
     */
    public int getKeyCode() {
        return keyCode;
    }

    /**
     * 获取图片保存路径
     * @return keyPicturePath 图片路径
     */
    public String getKeyPicturePath() {
        return keyPicturePath;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public void setKeyPicturePath(String keyPicturePath) {
        this.keyPicturePath = keyPicturePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; a mismatch would read the path's
        // length prefix as the key code.
        super.writeToParcel(dest, flags);
        dest.writeInt(keyCode);
        dest.writeString(keyPicturePath);
    }

    @Override
    public String toString() {
        // Prints both fields on separate lines; a null path prints as "null".
        return "keyCode: " + keyCode + "\n"  + "keyPicturePath: " + keyPicturePath + "\n";
    }
}
