/*
 * Carries a user ID, account name and token across a Parcel under protocol ID 30503. The
 * convenience constructor sets only the ID and the user ID, so accountName and token stay null
 * until their setters run. writeToParcel and the Parcel constructor both handle the base fields
 * first through super, then the three strings in one fixed order, so both sides must change
 * together.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Deprecated
public class AckAutoUserInfoModel extends ProtocolBaseModel {

    public String userId;
    public String accountName;
    public String token;

    /**
     * Reads in exactly the order writeToParcel writes: base fields, then userId, accountName,
     * token; a string written as null comes back null.
     */
    public AckAutoUserInfoModel(Parcel in) {
        super(in);
        userId = in.readString();
        accountName = in.readString();
        token = in.readString();
    }

    public AckAutoUserInfoModel(String userId) {
        setProtocolID(30503);
        this.userId = userId;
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


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(accountName);
        dest.writeString(token);
    }


    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel.
     */
    public static final Creator<AckAutoUserInfoModel> CREATOR = new Creator<AckAutoUserInfoModel>() {
        @Override
        public AckAutoUserInfoModel createFromParcel(Parcel in) {
            return new AckAutoUserInfoModel(in);
        }

        @Override
        public AckAutoUserInfoModel[] newArray(int size) {
            return new AckAutoUserInfoModel[size];
        }
    };
}
