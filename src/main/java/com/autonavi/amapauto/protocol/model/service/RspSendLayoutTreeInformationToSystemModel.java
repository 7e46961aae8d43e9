/*
 * Holds a JSON control-tree string and a page ID and carries them through a Parcel under protocol
 * ID 50009. After the base fields, the Parcel constructor reads data and then pageid, which
 * mirrors writeToParcel, so the two methods must change together.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 *[50009] Sending Layout Tree Information to System
 */
@Keep
public class RspSendLayoutTreeInformationToSystemModel extends ProtocolBaseModel {
    /**
     * json 格式的控件树的 String, 必传，默认无
     */
    public String data;

    /**
     * 页面id，透传，下发时是什么返回时就是什么，用于回控，非必传，默认无
     */
    public String pageid;

    /**
     * 解析类
     */
    public static final Parcelable.Creator<RspSendLayoutTreeInformationToSystemModel> CREATOR = new Parcelable.Creator<RspSendLayoutTreeInformationToSystemModel>() {
        /**
         * 解析
         * @param in
         * @return
         */
        @Override
        public RspSendLayoutTreeInformationToSystemModel createFromParcel(Parcel in) {
            // Android calls this through CREATOR to rebuild an instance from the Parcel.
            return new RspSendLayoutTreeInformationToSystemModel(in);
        }

        /**
         * 新建数组
         * @param size
         * @return
         */
        @Override
        public RspSendLayoutTreeInformationToSystemModel[] newArray(int size) {
            return new RspSendLayoutTreeInformationToSystemModel[size];
        }
    };

    public RspSendLayoutTreeInformationToSystemModel() {
        super();
        setProtocolID(50009);
    }

    public RspSendLayoutTreeInformationToSystemModel(Parcel in) {
        super(in);
        // Reads data before pageid, the same order writeToParcel uses. Either value may be null if
        // null was written.
        data = in.readString();
        pageid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * json 格式的控件树的 String, 必传，默认无
     * @return
     */
    public String getData() {
        return data;
    }

    /**
     * 页面id，透传，下发时是什么返回时就是什么，用于回控，非必传，默认无
     * @return
     */
    public String getPageid() {
        // Returns pageid as it was stored by setPageid or read from the Parcel.
        return pageid;
    }

    /**
     * json 格式的控件树的 String, 必传，默认无
     * @param data
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * 页面id，透传，下发时是什么返回时就是什么，用于回控，非必传，默认无
     * @param pageid
     */
    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    /**
     * toString
     * @return
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces two newline-terminated lines; a null field prints as null.
        builder.append("data: ").append(data).append("\n");
        builder.append("pageid: ").append(pageid).append("\n");
        return builder.toString();
    }

    /**
     * 写出参数
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base data first, then data and pageid, in the order the Parcel constructor
        // reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(data);
        dest.writeString(pageid);
    }
}
