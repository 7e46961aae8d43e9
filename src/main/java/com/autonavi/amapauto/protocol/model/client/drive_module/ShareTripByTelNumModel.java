/*
 * Carries one phone number for sharing a trip, tagged with a protocol ID by its constructor, and
 * parcels that string after the base class's data. The status constants name result codes 0 to 5
 * beside the model but take no part in its parceling.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 按手机号分享行程
 */
@Keep
public class ShareTripByTelNumModel extends ProtocolBaseModel {
    /**
     * 协议版本
     */
    public static final String VERSION = "1.0";

    /**
     * 成功
     */
    public static int SHARE_TRIP_STATUS_SUC = 0;

    /**
     * 失败
     */
    public static int SHARE_TRIP_STATUS_FAILED = 1;

    /**
     * 网络不可到达
     */
    public static int SHARE_TRIP_STATUS_NET_UNREACHED = 2;

    /**
     * 无路线
     */
    public static int SHARE_TRIP_STATUS_NO_ROUTE = 3;

    /**
     * 手机号错误
     */
    public static int SHARE_TRIP_STATUS_TEL_NUM_ERR = 4;

    /**
     * 运行中
     */
    public static int SHARE_TRIP_STATUS_RUNNING = 5;
    /**
     * 手机号码
     */
    @FieldConstraint(isMustFill = true)
    public String phoneNum;

    /**
     * @param phoneNum 手机号码
     */
    public ShareTripByTelNumModel(String phoneNum) {
        // A null number is stored as given; the required-field rule is stated only in the
        // annotation.
        this.phoneNum = phoneNum;
        setProtocolID(30411);
    }

    public ShareTripByTelNumModel(Parcel in) {
        super(in);
        // Reads the single string writeToParcel writes after super; a null written there comes
        // back as null from readString.
        phoneNum = in.readString();
    }

    public static final Parcelable.Creator<ShareTripByTelNumModel> CREATOR = new Parcelable.Creator<ShareTripByTelNumModel>() {
        @Override
        public ShareTripByTelNumModel createFromParcel(Parcel in) {
            return new ShareTripByTelNumModel(in);
        }

        @Override
        public ShareTripByTelNumModel[] newArray(int size) {
            return new ShareTripByTelNumModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phoneNum);
    }

    /**
     * 获取手机号码
     *
     * @return 手机号码
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * 设置手机号码
     *
     * @param phoneNum 手机号码
     */
    public void setPhoneNum(String phoneNum) {
        // Replaces the number without checking it, so the next parcel write sends whatever was set
        // last.
        this.phoneNum = phoneNum;
    }

}
