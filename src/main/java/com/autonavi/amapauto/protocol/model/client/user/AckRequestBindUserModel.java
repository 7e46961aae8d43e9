/*
 * Carries the answer to a user-binding request as an Android Parcelable built on
 * ProtocolBaseModel. The argument constructor tags the message with protocol ID 30502. It fills
 * the source app, its display name, the login ID and the acknowledgement flag, and the other
 * fields stay null until their setters run. The Parcel constructor and writeToParcel mirror each
 * other: base-class data first, then eight strings, then the int flag. A field added to one side
 * must be added to the other at the same position. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class AckRequestBindUserModel extends ProtocolBaseModel {

    /**
     * Must-fill is declared through FieldConstraint here and on three of the string fields below;
     * nothing in this class checks it.
     */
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
    public String hasBindAutoUserId;//当前绑定的Auto的terminalid
    /**
     * The declared range is 0 to 1, but the constructor and setter store any int, such as 2,
     * without checking it.
     */
    @FieldConstraint(maxValue = 1, minValue = 0, isMustFill = true)
    public int isBindAck;//绑定同意

    /**
     * 返回是否绑定同意请求
     */
    public AckRequestBindUserModel(String sourceApp, String sourceAppName, String bindUserLoginId, int isBindAck) {
        // Only this constructor sets the protocol ID; the Parcel constructor does not call
        // setProtocolID and relies on super(in).
        this.setProtocolID(30502);
        this.sourceApp = sourceApp;
        this.sourceAppName = sourceAppName;
        this.bindUserLoginId = bindUserLoginId;
        this.isBindAck = isBindAck;
    }


    public AckRequestBindUserModel(Parcel in) {
        // super(in) must come first because writeToParcel writes the base-class data before this
        // class's fields. The reads that follow take the nine values in exactly the write order.
        super(in);
        this.sourceApp = in.readString();
        this.sourceAppName = in.readString();
        this.bindUserLoginId = in.readString();
        this.bindUserLoginName = in.readString();
        this.bindUserLoginAvata = in.readString();
        this.bindUserRequestTime = in.readString();
        this.bindUserDeviceId = in.readString();
        this.hasBindAutoUserId = in.readString();
        // The int is read last, matching writeInt as the final write; reading it before the
        // strings would take bytes that were written for sourceApp.
        this.isBindAck = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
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

    public int getIsBindAck() {
        return isBindAck;
    }

    public void setIsBindAck(int isBindAck) {
        this.isBindAck = isBindAck;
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

    public String getHasBindAutoUserId() {
        return hasBindAutoUserId;
    }

    public void setHasBindAutoUserId(String hasBindAutoUserId) {
        this.hasBindAutoUserId = hasBindAutoUserId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then the nine fields in the order the Parcel constructor reads
        // them. A null string is written as null and reads back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sourceApp);
        dest.writeString(this.sourceAppName);
        dest.writeString(this.bindUserLoginId);
        dest.writeString(this.bindUserLoginName);
        dest.writeString(this.bindUserLoginAvata);
        dest.writeString(this.bindUserRequestTime);
        dest.writeString(this.bindUserDeviceId);
        dest.writeString(this.hasBindAutoUserId);
        dest.writeInt(this.isBindAck);
    }

    /**
     * Lets Parcel reads rebuild the object through the Parcel constructor; newArray only allocates
     * an array of null slots of the requested size.
     */
    public static final Parcelable.Creator<AckRequestBindUserModel> CREATOR = new Parcelable.Creator<AckRequestBindUserModel>() {
        @Override
        public AckRequestBindUserModel createFromParcel(Parcel source) {
            return new AckRequestBindUserModel(source);
        }

        @Override
        public AckRequestBindUserModel[] newArray(int size) {
            return new AckRequestBindUserModel[size];
        }
    };
}
