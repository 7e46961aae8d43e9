/*
 * Sends a login state as an int together with an account ID, session ID and nickname under
 * protocol ID 30510. The constructor sets only loginState; the strings start null and are set
 * afterwards. After the base fields, writeToParcel writes loginState, then accountID, sessionId
 * and nickName, and the Parcel constructor reads them in the same order.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class SendAutoLoginStateModel extends ProtocolBaseModel {

    /**
     * A plain int, so unlike the Boolean status fields in the other models it cannot be null and
     * is always written to the Parcel.
     */
    public int loginState;
    public String accountID;
    public String sessionId;
    public String nickName;

    public SendAutoLoginStateModel(int loginState) {
        setProtocolID(30510);
        this.loginState = loginState;
    }

    /**
     * Order must mirror writeToParcel; reading loginState after a string would shift every later
     * field.
     */
    public SendAutoLoginStateModel(Parcel in) {
        super(in);
        loginState = in.readInt();
        accountID = in.readString();
        sessionId = in.readString();
        nickName = in.readString();
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(loginState);
        dest.writeString(accountID);
        dest.writeString(sessionId);
        dest.writeString(nickName);
    }

    public static final Creator<SendAutoLoginStateModel> CREATOR = new Creator<SendAutoLoginStateModel>() {
        @Override
        public SendAutoLoginStateModel createFromParcel(Parcel in) {
            return new SendAutoLoginStateModel(in);
        }

        @Override
        public SendAutoLoginStateModel[] newArray(int size) {
            return new SendAutoLoginStateModel[size];
        }
    };
}
