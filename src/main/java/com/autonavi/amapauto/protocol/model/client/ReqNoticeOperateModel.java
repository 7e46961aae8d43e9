/*
 * Parcelable request holding two integers, option and type, under one protocol ID. Callers may
 * fill them through the two-argument constructor, or through the setters after the no-argument
 * one; either way the ID is set explicitly. In the stream the base data comes first, then option,
 * then type.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqNoticeOperateModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqNoticeOperateModel> CREATOR = new Parcelable.Creator<ReqNoticeOperateModel>() {
        public ReqNoticeOperateModel createFromParcel(Parcel in) {
            return new ReqNoticeOperateModel(in);
        }

        public ReqNoticeOperateModel[] newArray(int size) {
            return new ReqNoticeOperateModel[size];
        }
    };
    public int option;
    public int type;

    /**
     * Sets the protocol ID directly rather than chaining to the no-argument constructor, so both
     * must be updated together if the ID changes.
     */
    public ReqNoticeOperateModel(int option, int type) {
        setProtocolID(80081);
        this.option = option;
        this.type = type;
    }

    public ReqNoticeOperateModel() {
        setProtocolID(80081);
    }

    public ReqNoticeOperateModel(Parcel in) {
        super(in);
        // Read order must match writeToParcel: option before type.
        this.option = in.readInt();
        this.type = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.option);
        dest.writeInt(this.type);
    }

    public int getOption() {
        return this.option;
    }

    public void setOption(int x) {
        this.option = x;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int x) {
        this.type = x;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("option: ").append(this.option).append("\n");
        b.append("type: ").append(this.type).append("\n");
        return b.toString();
    }
}
