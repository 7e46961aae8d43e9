/*
 * Sends a request to bind a user as a Parcelable on ProtocolBaseModel. It carries the source app,
 * login identity, optional profile details and a device ID, plus a car login environment string
 * from data version 1. Both argument constructors tag the message with protocol ID 30500, and the
 * longer one also fills the device ID. The Parcel constructor and writeToParcel handle the base
 * data, then seven strings. They handle carLoginEnvironment only when getDataVersion() is at least
 * 1, and getModelVersion reports 1.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class RequestBindUserModel extends ProtocolBaseModel {

    @FieldConstraint(isMustFill = true)
    public String sourceApp;
    @FieldConstraint(isMustFill = true)
    public String sourceAppName;
    @FieldConstraint(isMustFill = true)
    public String bindUserLoginId;//AutoId
    public String bindUserLoginName;//AutoName
    public String bindUserLoginAvata;//Avata 头像
    public String bindUserRequestTime;//RequestTime
    @FieldConstraint(isMustFill = true)
    public String bindUserDeviceId;//Auto设备唯一ID
    /**
     * Starts as "-1" and keeps that value when the Parcel constructor skips it because the data
     * version is below 1.
     */
    public String carLoginEnvironment = "-1";//车机登录环境，默认-1

    /**
     * Leaves bindUserDeviceId null; the four-argument constructor or setBindUserDeviceId supplies
     * it.
     */
    public RequestBindUserModel(String sourceApp, String sourceAppName, String bindUserLoginId) {
        this.setProtocolID(30500);
        this.sourceApp = sourceApp;
        this.sourceAppName = sourceAppName;
        this.bindUserLoginId = bindUserLoginId;
    }

    public RequestBindUserModel(String sourceApp, String sourceAppName, String bindUserLoginId, String bindUserDeviceId) {
        this.setProtocolID(30500);
        this.sourceApp = sourceApp;
        this.sourceAppName = sourceAppName;
        this.bindUserLoginId = bindUserLoginId;
        this.bindUserDeviceId = bindUserDeviceId;
    }

    public RequestBindUserModel(Parcel in) {
        // super(in) runs first, and then the field initializer sets carLoginEnvironment to "-1"
        // before the reads below.
        super(in);
        this.sourceApp = in.readString();
        this.sourceAppName = in.readString();
        this.bindUserLoginId = in.readString();
        this.bindUserLoginName = in.readString();
        this.bindUserLoginAvata = in.readString();
        this.bindUserRequestTime = in.readString();
        this.bindUserDeviceId = in.readString();
        // Must match the check in writeToParcel: a parcel written at version 0 has no eighth
        // string, and reading one would take bytes this message did not write.
        if (this.getDataVersion() >= 1) {
            this.carLoginEnvironment = in.readString();
        }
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


    public String getBindUserLoginId() {
        return bindUserLoginId;
    }

    public void setBindUserLoginId(String bindUserLoginId) {
        this.bindUserLoginId = bindUserLoginId;
    }

    public String getBindUserLoginName() {
        return bindUserLoginName;
    }

    public void setBindUserLoginName(String bindUserLoginName) {
        this.bindUserLoginName = bindUserLoginName;
    }

    public String getBindUserLoginAvata() {
        return bindUserLoginAvata;
    }

    public void setBindUserLoginAvata(String bindUserLoginAvata) {
        this.bindUserLoginAvata = bindUserLoginAvata;
    }

    public String getBindUserRequestTime() {
        return bindUserRequestTime;
    }

    public void setBindUserRequestTime(String bindUserRequestTime) {
        this.bindUserRequestTime = bindUserRequestTime;
    }

    public String getBindUserDeviceId() {
        return bindUserDeviceId;
    }

    public void setBindUserDeviceId(String bindUserDeviceId) {
        this.bindUserDeviceId = bindUserDeviceId;
    }

    public String getCarLoginEnvironment() {
        return carLoginEnvironment;
    }

    public void setCarLoginEnvironment(String carLoginEnvironment) {
        this.carLoginEnvironment = carLoginEnvironment;
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.sourceApp);
        dest.writeString(this.sourceAppName);
        dest.writeString(this.bindUserLoginId);
        dest.writeString(this.bindUserLoginName);
        dest.writeString(this.bindUserLoginAvata);
        dest.writeString(this.bindUserRequestTime);
        dest.writeString(this.bindUserDeviceId);
        // At data version 0 the environment string is dropped even if it was set, and a receiver
        // applying the same check keeps its default "-1".
        if (this.getDataVersion() >= 1) {
            dest.writeString(this.carLoginEnvironment);
        }
    }

    /**
     * Rebuilds through the Parcel constructor, so both the version check and the "-1" default
     * apply.
     */
    public static final Parcelable.Creator<RequestBindUserModel> CREATOR = new Parcelable.Creator<RequestBindUserModel>() {
        @Override
        public RequestBindUserModel createFromParcel(Parcel source) {
            return new RequestBindUserModel(source);
        }

        @Override
        public RequestBindUserModel[] newArray(int size) {
            return new RequestBindUserModel[size];
        }
    };
}
