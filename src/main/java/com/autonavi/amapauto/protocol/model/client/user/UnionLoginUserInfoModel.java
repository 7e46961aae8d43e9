/*
 * Carries a user's union-login account and device details as a Parcelable model with protocol ID
 * 30506. It has the same fifteen fields, in the same parcel order, as RequestSilentAutoLoginModel.
 * It differs in three ways: accoundLoginStatus defaults to 1, carLoginEnvironment defaults to
 * "-1", and there is no empty constructor, so callers supply the six source-side values and fill
 * the rest by setters. writeToParcel writes the base fields and then these fields, and the Parcel
 * constructor reached through CREATOR reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class UnionLoginUserInfoModel extends ProtocolBaseModel {
    /**
     * 用户端自动登录的来源端
     */
    public String sourceApp;
    /**
     * 用户端自动登录的来源端名称
     */
    public String sourceAppName;
    /**
     *  登录状态
     */
    public int accoundLoginStatus = 1;

    /**
     *  自动登录accountToken
     */
    public String sourceAccountToken;

    /**
     *  自动登录sourceAutoAccount
     */
    public String sourceAutoAccount;

    /**
     *  自动登录sourceAccount
     */
    public String sourceAccount;

    /**
     * 设备deviceId
     */
    public String deviceId;

    /**
     * 设备编号
     */
    public String deviceNo;

    /**
     *  来源账号sourceAccountId
     */
    public String sourceAccountId;

    /**
     *  来源账号sourceAccountName
     */
    public String sourceAccountName;

    /**
     *  来源账号sourceAccountAvatar头像
     */
    public String sourceAccountAvatar;

    /**
     *  请求时间
     */
    public String userRequestTime;

    public String bindingId;

    public int bingingAck;

    /**
     *  车机环境
     */
    public String carLoginEnvironment = "-1";

    /**
     * Java runs the implicit base constructor, then the field initialisers, then this body. So the
     * argument replaces the default status of 1, while carLoginEnvironment keeps "-1" until
     * setCarLoginEnvironment changes it. Example: passing 0 for accoundLoginStatus leaves status 0
     * and environment "-1", and the other eight fields stay null or 0.
     */
    public UnionLoginUserInfoModel(String sourceApp, String sourceAppName, int accoundLoginStatus, String sourceAccountToken, String sourceAutoAccount, String sourceAccount) {
        // The Parcel constructor does not call setProtocolID itself.
        setProtocolID(30506);
        this.sourceApp = sourceApp;
        this.sourceAppName = sourceAppName;
        this.accoundLoginStatus = accoundLoginStatus;
        this.sourceAccountToken = sourceAccountToken;
        this.sourceAutoAccount = sourceAutoAccount;
        this.sourceAccount = sourceAccount;
    }

    public String getSourceApp() {
        return sourceApp;
    }

    public void setSourceApp(String sourceApp) {
        this.sourceApp = sourceApp;
    }

    public String getSourceAppName() {
        return sourceAppName;
    }

    public void setSourceAppName(String sourceAppName) {
        this.sourceAppName = sourceAppName;
    }

    public int getAccoundLoginStatus() {
        return accoundLoginStatus;
    }

    public void setAccoundLoginStatus(int accoundLoginStatus) {
        this.accoundLoginStatus = accoundLoginStatus;
    }

    public String getSourceAccountToken() {
        return sourceAccountToken;
    }

    public void setSourceAccountToken(String sourceAccountToken) {
        this.sourceAccountToken = sourceAccountToken;
    }

    public String getSourceAutoAccount() {
        return sourceAutoAccount;
    }

    public void setSourceAutoAccount(String sourceAutoAccount) {
        this.sourceAutoAccount = sourceAutoAccount;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getSourceAccountId() {
        return sourceAccountId;
    }

    public void setSourceAccountId(String sourceAccountId) {
        this.sourceAccountId = sourceAccountId;
    }

    public String getSourceAccountName() {
        return sourceAccountName;
    }

    public void setSourceAccountName(String sourceAccountName) {
        this.sourceAccountName = sourceAccountName;
    }

    public String getSourceAccountAvatar() {
        return sourceAccountAvatar;
    }

    public void setSourceAccountAvatar(String sourceAccountAvatar) {
        this.sourceAccountAvatar = sourceAccountAvatar;
    }
    public String getUserRequestTime() {
        return userRequestTime;
    }

    public void setUserRequestTime(String userRequestTime) {
        this.userRequestTime = userRequestTime;
    }

    public String getBindingId() {
        return bindingId;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public int getBingingAck() {
        return bingingAck;
    }

    public void setBingingAck(int bingingAck) {
        this.bingingAck = bingingAck;
    }

    public String getCarLoginEnvironment() {
        return carLoginEnvironment;
    }

    public void setCarLoginEnvironment(String carLoginEnvironment) {
        this.carLoginEnvironment = carLoginEnvironment;
    }

    /**
     * Field initialisers run before these reads, so the defaults 1 and "-1" are always overwritten
     * by what the parcel holds. A null carLoginEnvironment written by the sender arrives as null,
     * not "-1". Reads must keep the same order as writeToParcel, because the Parcel has no field
     * names.
     */
    public UnionLoginUserInfoModel(Parcel in) {
        super(in);
        sourceApp = in.readString();
        sourceAppName = in.readString();
        // Read as the third value, between two strings; a type mismatch with writeToParcel would
        // shift every later field.
        accoundLoginStatus = in.readInt();
        sourceAccountToken = in.readString();
        sourceAutoAccount = in.readString();
        sourceAccount = in.readString();
        deviceId = in.readString();
        deviceNo = in.readString();
        sourceAccountId = in.readString();
        sourceAccountName = in.readString();
        sourceAccountAvatar = in.readString();
        userRequestTime = in.readString();
        bindingId = in.readString();
        // bingingAck is the fourteenth value and the second of the two ints.
        bingingAck = in.readInt();
        carLoginEnvironment = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(sourceApp);
        dest.writeString(sourceAppName);
        dest.writeInt(accoundLoginStatus);
        dest.writeString(sourceAccountToken);
        dest.writeString(sourceAutoAccount);
        dest.writeString(sourceAccount);
        dest.writeString(deviceId);
        dest.writeString(deviceNo);
        dest.writeString(sourceAccountId);
        dest.writeString(sourceAccountName);
        dest.writeString(sourceAccountAvatar);
        dest.writeString(userRequestTime);
        dest.writeString(bindingId);
        dest.writeInt(bingingAck);
        // Written last, even when it still holds the "-1" default.
        dest.writeString(carLoginEnvironment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild the model; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<UnionLoginUserInfoModel> CREATOR = new Parcelable.Creator<UnionLoginUserInfoModel>() {
        @Override
        public UnionLoginUserInfoModel createFromParcel(Parcel in) {
            return new UnionLoginUserInfoModel(in);
        }

        @Override
        public UnionLoginUserInfoModel[] newArray(int size) {
            return new UnionLoginUserInfoModel[size];
        }
    };
}
