/*
 * Sends the outcome of a logout as a single boxed Boolean under protocol ID 30505. writeToParcel
 * writes the base fields and then the value via writeValue, and the Parcel constructor reads them
 * back in the same order.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ResponseLogoutModel extends ProtocolBaseModel {
    public Boolean logoutResult;

    public ResponseLogoutModel(Parcel in) {
        super(in);
        // readValue returns null if null was written, so logoutResult can be true, false or null,
        // and getLogoutResult() must be checked before unboxing.
        logoutResult = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public ResponseLogoutModel(Boolean logoutResult) {
        setProtocolID(30505);
        this.logoutResult = logoutResult;
    }

    public void setLogoutResult(Boolean logoutResult) {
        this.logoutResult = logoutResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getLogoutResult() {
        return logoutResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(logoutResult);
    }

    public static final Creator<ResponseLogoutModel> CREATOR = new Creator<ResponseLogoutModel>() {
        @Override
        public ResponseLogoutModel createFromParcel(Parcel in) {
            return new ResponseLogoutModel(in);
        }

        @Override
        public ResponseLogoutModel[] newArray(int size) {
            return new ResponseLogoutModel[size];
        }
    };
}
