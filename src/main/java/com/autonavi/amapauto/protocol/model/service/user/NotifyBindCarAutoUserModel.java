/*
 * Carries a bind status with a user ID, account name and token under protocol ID 30503.
 * Construction sets only bindStatus, and the strings stay null until setters fill them.
 * Serialization writes the base fields via super, then the three strings, then bindStatus via
 * writeValue, and the Parcel constructor reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class NotifyBindCarAutoUserModel extends ProtocolBaseModel {

    public String userId;
    public String accountName;
    public String token;
    /**
     * Boxed so that null can be sent and received; writeValue tags the value, so readValue returns
     * null for a null field.
     */
    public Boolean bindStatus;

    public NotifyBindCarAutoUserModel(Parcel in) {
        super(in);
        userId = in.readString();
        accountName = in.readString();
        token = in.readString();
        // Callers unboxing getBindStatus() must handle null, because a null written here comes
        // back null.
        bindStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public NotifyBindCarAutoUserModel(Boolean bindStatus) {
        setProtocolID(30503);
        this.bindStatus = bindStatus;
    }

    public void setBindStatus(Boolean bindStatus) {
        this.bindStatus = bindStatus;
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

    public Boolean getBindStatus() {
        return bindStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor exactly: base fields, userId, accountName, token,
        // bindStatus.
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(accountName);
        dest.writeString(token);
        dest.writeValue(bindStatus);
    }

    public static final Creator<NotifyBindCarAutoUserModel> CREATOR = new Creator<NotifyBindCarAutoUserModel>() {
        @Override
        public NotifyBindCarAutoUserModel createFromParcel(Parcel in) {
            return new NotifyBindCarAutoUserModel(in);
        }

        @Override
        public NotifyBindCarAutoUserModel[] newArray(int size) {
            return new NotifyBindCarAutoUserModel[size];
        }
    };
}
