/*
 * Announces a user logout as a Parcelable protocol message on ProtocolBaseModel, tagged with ID
 * 30504. The constructor takes only the source app and its display name. The user ID and phone are
 * optional and are set later through setters. writeToParcel and the Parcel constructor both handle
 * the base data first and then the four strings in the same order.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class LogoutUserModel extends ProtocolBaseModel {

    @FieldConstraint(isMustFill = true)
    public String sourceApp;
    @FieldConstraint(isMustFill = true)
    public String sourceAppName;
    /**
     * Not marked must-fill, unlike the two source fields, so it may stay null; writeString and
     * readString carry null through unchanged.
     */
    public String logoutUserId;//AutoId
    public String logoutUserPhone;//AutoPhone


    public LogoutUserModel(String sourceApp, String sourceAppName) {
        this.setProtocolID(30504);
        this.sourceApp = sourceApp;
        this.sourceAppName = sourceAppName;
    }

    /**
     * Reads in writeToParcel's order: base data, source app, source app name, user ID, phone.
     * Changing one side without the other would swap values between fields.
     */
    public LogoutUserModel(Parcel in) {
        super(in);
        this.sourceApp = in.readString();
        this.sourceAppName = in.readString();
        this.logoutUserId = in.readString();
        this.logoutUserPhone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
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

    public String getLogoutUserId() {
        return logoutUserId;
    }

    public void setLogoutUserId(String logoutUserId) {
        this.logoutUserId = logoutUserId;
    }

    public String getLogoutUserPhone() {
        return logoutUserPhone;
    }

    public void setLogoutUserPhone(String logoutUserPhone) {
        this.logoutUserPhone = logoutUserPhone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.sourceApp);
        dest.writeString(this.sourceAppName);
        dest.writeString(this.logoutUserId);
        dest.writeString(this.logoutUserPhone);
    }

    /**
     * Parcelable factory that rebuilds through the Parcel constructor.
     */
    public static final Parcelable.Creator<LogoutUserModel> CREATOR = new Parcelable.Creator<LogoutUserModel>() {
        @Override
        public LogoutUserModel createFromParcel(Parcel source) {
            return new LogoutUserModel(source);
        }

        @Override
        public LogoutUserModel[] newArray(int size) {
            return new LogoutUserModel[size];
        }
    };
}
