/*
 * Wraps a login status with the user's ID, account name and token for Parcel transport, tagged
 * with protocol ID 30501. Construction sets the status and the user ID; the other strings start
 * null and are filled by setters. The three strings travel via writeString and the status via
 * writeValue, after the base fields written by super, and the Parcel constructor reads them back
 * in the same sequence.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class AutoUserInfoModel extends ProtocolBaseModel {
    public String userId;
    public String accountName;
    public String token;
    /**
     * Boxed Boolean, so null can be sent; writeValue records a type tag, which lets null survive
     * the round trip.
     */
    public Boolean loginStatus;

    public AutoUserInfoModel(Parcel in){
        super(in);
        userId = in.readString();
        accountName = in.readString();
        token = in.readString();
        // readValue returns Object, hence the cast; it returns null when null was written, so
        // callers unboxing loginStatus must check for null first.
        loginStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public AutoUserInfoModel(Boolean loginStatus, String userId) {
        setProtocolID(30501);
        this.loginStatus = loginStatus;
        this.userId = userId;
    }

    public void setLoginStatus(Boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public Boolean getLoginStatus() {
        return loginStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(accountName);
        dest.writeString(token);
        // Must stay last to match the read order in the Parcel constructor.
        dest.writeValue(loginStatus);
    }

    public static final Creator<AutoUserInfoModel> CREATOR = new Creator<AutoUserInfoModel>() {
        @Override
        public AutoUserInfoModel createFromParcel(Parcel in) {
            return new AutoUserInfoModel(in);
        }

        @Override
        public AutoUserInfoModel[] newArray(int size) {
            return new AutoUserInfoModel[size];
        }
    };
}
