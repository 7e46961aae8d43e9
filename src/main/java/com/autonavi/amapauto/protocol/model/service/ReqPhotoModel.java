/*
 * Carries a key code and a picture time as a request under protocol ID 80084, serialized after the
 * base fields as an int followed by a long. Both constructors that build a new request set the
 * same protocol ID; the Parcel constructor restores the two values in write order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : 请求拍照功能
 */
@Keep
public class ReqPhotoModel extends ProtocolBaseModel {
    public static final Creator<ReqPhotoModel> CREATOR = new Creator<ReqPhotoModel>() {
        public ReqPhotoModel createFromParcel(Parcel in) {
            return new ReqPhotoModel(in);
        }

        public ReqPhotoModel[] newArray(int size) {
            return new ReqPhotoModel[size];
        }
    };
    /**
     * Copied unchanged into the parcel and into toString; no range is enforced.
     */
    public int keyCode;

    /**
     * 请求时间点
     */
    public long keyPictureTime;

    public ReqPhotoModel() {
        setProtocolID(80084);
    }

    /**
     * picTime is an int widened to the long field on assignment, so values beyond the int range
     * cannot pass through this constructor; use setKeyPictureTime for them.
     */
    public ReqPhotoModel(int keyCode,int picTime) {
        setProtocolID(80084);
        this.keyCode = keyCode;
        this.keyPictureTime = picTime;
    }

    public ReqPhotoModel(Parcel in) {
        super(in);
        keyCode = in.readInt();
        // Must be readLong to match writeLong; reading an int would misalign any following data.
        keyPictureTime = in.readLong();
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public long getKeyPictureTime() {
        return keyPictureTime;
    }

    public void setKeyPictureTime(long keyPictureTime) {
        this.keyPictureTime = keyPictureTime;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(keyCode);
        dest.writeLong(keyPictureTime);
    }

    @Override
    public String toString() {
        // Produces two newline-terminated lines, e.g. keyCode 5 and time 100 give "keyCode:
        // 5\nkeyPictureTime: 100\n"; base-class fields are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("keyCode: ").append(keyCode).append("\n");
        sb.append("keyPictureTime: ").append(keyPictureTime).append("\n");
        return sb.toString();
    }
}
