/*
 * Parcelable response model with a String accountID and an int accountRole under a fixed protocol
 * ID. The no-argument constructor only sets the ID; values arrive through the setters or through
 * CREATOR. CREATOR reads the base fields, then the string, then the int, in the order
 * writeToParcel wrote them.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 *车机获取账号Id
 */
@Keep
public class RspGetAccountInfoFromAutoModel extends ProtocolBaseModel {
    public static final Creator<RspGetAccountInfoFromAutoModel> CREATOR = new Creator<RspGetAccountInfoFromAutoModel>() {

        @Override
        public RspGetAccountInfoFromAutoModel createFromParcel(Parcel source) {
            return new RspGetAccountInfoFromAutoModel(source);
        }

        @Override
        public RspGetAccountInfoFromAutoModel[] newArray(int size) {
            return new RspGetAccountInfoFromAutoModel[size];
        }
    };

    /**
     * accountID stays null until it is set. writeString accepts null and readString returns null
     * for it, so a receiver may get a null ID.
     */
    public String accountID; // 账号ID
    /**
     * Defaults to 0 on instances never given a role, and 0 is then serialized like any other
     * value.
     */
    public int accountRole; //账号角色类型

    public RspGetAccountInfoFromAutoModel() {
        setProtocolID(80141);
    }

    /**
     * Reads the string before the int, mirroring writeToParcel. Reversing either side would
     * misalign the Parcel.
     */
    public RspGetAccountInfoFromAutoModel(Parcel in) {
        super(in);
        accountID = in.readString();
        accountRole = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountID() {
        return accountID;
    }

    public int getAccountRole() {
        return accountRole;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAccountRole(int accountRole) {
        this.accountRole = accountRole;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("accountID: ").append(accountID).append("\n");
        builder.append("accountRole: ").append(accountRole).append("\n");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(accountID);
        dest.writeInt(accountRole);
    }
}
