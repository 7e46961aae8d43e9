/*
 * Carries the account and device details for a silent automatic login as a Parcelable request with
 * protocol ID 30515. It can be built empty and filled by setters, or built with the six
 * source-side values. Either way the same fifteen fields follow the base model fields in the
 * parcel: writeToParcel writes them, and the Parcel constructor that CREATOR calls reads them back
 * in the same order. getModelVersion is overridden to report 0, and no field carries a
 * FieldConstraint.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RequestSilentAutoLoginModel extends ProtocolBaseModel {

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
    public int accoundLoginStatus;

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
    public String carLoginEnvironment;

    /**
     * Leaves every field at its Java default, null strings and zero ints, until setters fill it.
     */
    public RequestSilentAutoLoginModel() {
        super();
        // The same ID is set again in the six-argument constructor, so keep the two in step when
        // changing it.
        setProtocolID(30515);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a fixed 0 in place of the base class value.
     */
    @Override
    public int getModelVersion() {
        return 0;
    }

    /**
     * There is no explicit super() call, but Java still runs the no-argument base constructor
     * first. The result therefore matches the empty constructor plus these six assignments.
     * deviceId, deviceNo, the source account details, userRequestTime, bindingId, bingingAck and
     * carLoginEnvironment stay null or 0 until set.
     */
    public RequestSilentAutoLoginModel(String sourceApp, String sourceAppName, int accoundLoginStatus, String sourceAccountToken, String sourceAutoAccount, String sourceAccount) {
        setProtocolID(30515);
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
     * The order here must match writeToParcel exactly because a Parcel stores values without
     * names. Two ints sit among thirteen strings: accoundLoginStatus is the third value and
     * bingingAck the fourteenth. Moving one string read, say deviceNo before deviceId, would not
     * fail but would swap those two values.
     */
    public RequestSilentAutoLoginModel(Parcel in) {
        super(in);
        sourceApp = in.readString();
        sourceAppName = in.readString();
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
        // Read as an int here; changing its type on one side only would misalign
        // carLoginEnvironment after it.
        bingingAck = in.readInt();
        carLoginEnvironment = in.readString();
    }

    /**
     * Writes the base fields first, since the Parcel constructor reads them through super(in)
     * before the fifteen fields below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(carLoginEnvironment);
    }

    /**
     * Used by Android to rebuild the request from a Parcel; newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<RequestSilentAutoLoginModel> CREATOR = new Parcelable.Creator<RequestSilentAutoLoginModel>() {
        @Override
        public RequestSilentAutoLoginModel createFromParcel(Parcel in) {
            return new RequestSilentAutoLoginModel(in);
        }

        @Override
        public RequestSilentAutoLoginModel[] newArray(int size) {
            return new RequestSilentAutoLoginModel[size];
        }
    };
}
