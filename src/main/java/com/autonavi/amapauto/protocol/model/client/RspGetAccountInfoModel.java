/*
 * Carries the account ID and account role returned under protocol ID 80140, and moves them between
 * processes as a Parcelable. writeToParcel writes the base model fields, then accountID, then
 * accountRole. The Parcel constructor reads them back in that same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 获取账号信息的回调
 */
@Keep
public class RspGetAccountInfoModel extends ProtocolBaseModel {
    public String accountID;

    public int accountRole;

    public RspGetAccountInfoModel() {
        setProtocolID(80140);
    }

    /**
     * Reads the base part first through super(in), then the two fields in the order writeToParcel
     * wrote them. A null accountID survives the round trip because writeString and readString both
     * carry null.
     */
    public RspGetAccountInfoModel(Parcel in) {
        super(in);
        accountID = in.readString();
        accountRole = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the model from a Parcel; newArray only
     * allocates an array of null slots.
     */
    public static final Parcelable.Creator<RspGetAccountInfoModel> CREATOR = new Parcelable.Creator<RspGetAccountInfoModel>() {
        @Override
        public RspGetAccountInfoModel createFromParcel(Parcel in) {
            return new RspGetAccountInfoModel(in);
        }

        @Override
        public RspGetAccountInfoModel[] newArray(int size) {
            return new RspGetAccountInfoModel[size];
        }
    };

    public String getAccountID() {
        return accountID;
    }

    /**
     * @return 账号角色
     */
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor, so a new field has to be appended in
        // both places.
        super.writeToParcel(dest, flags);
        dest.writeString(accountID);
        dest.writeInt(accountRole);
    }

    @Override
    public String toString() {
        return "accountID" + ": " + accountID + "\n" + "accountRole" + ": " + accountRole + "\n";
    }
}
