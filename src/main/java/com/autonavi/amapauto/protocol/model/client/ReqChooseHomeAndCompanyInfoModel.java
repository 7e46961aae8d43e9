/*
 * Holds two integer flags about choosing home or company navigation as a Parcelable protocol
 * request. In the parcel, isCancel comes before isStartNavi, the reverse of the declaration and
 * accessor order. The Parcel constructor reads in the same reversed order, and toString follows it
 * too.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqChooseHomeAndCompanyInfoModel extends ProtocolBaseModel {
    /**
     * 是否启动家和公司的导航
     */
    public int isStartNavi;

    /**
     * 是否存在家和公司的选择
     */
    public int isCancel;

    public static final Parcelable.Creator<ReqChooseHomeAndCompanyInfoModel> CREATOR = new Parcelable.Creator<ReqChooseHomeAndCompanyInfoModel>() {
        public ReqChooseHomeAndCompanyInfoModel createFromParcel(Parcel source) {
            return new ReqChooseHomeAndCompanyInfoModel(source);
        }

        public ReqChooseHomeAndCompanyInfoModel[] newArray(int size) {
            return new ReqChooseHomeAndCompanyInfoModel[size];
        }
    };

    public ReqChooseHomeAndCompanyInfoModel() {
        // Sets the ID for requests built locally; the Parcel constructor does not run this code.
        setProtocolID(80127);
    }

    /**
     * 获取:是否启动家和公司的导航
     */
    public int getIsStartNavi() {
        return this.isStartNavi;
    }

    /**
     * 设置:是否启动家和公司的导航
     */
    public void setIsStartNavi(int isStartNavi) {
        this.isStartNavi = isStartNavi;
    }

    /**
     * 获取:是否存在家和公司的选择
     */
    public int getIsCancel() {
        return this.isCancel;
    }

    /**
     * 设置:是否存在家和公司的选择
     */
    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public ReqChooseHomeAndCompanyInfoModel(Parcel source) {
        super(source);
        // isCancel is read first because writeToParcel writes it first. Reading in declaration
        // order instead would swap the flags: a sent isCancel 1 and isStartNavi 0 would arrive as
        // isCancel 0 and isStartNavi 1.
        this.isCancel = source.readInt();
        this.isStartNavi = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Base data leads so that super(source) consumes it before the two flags.
        super.writeToParcel(dest, flags);

        dest.writeInt(this.isCancel);
        dest.writeInt(this.isStartNavi);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Lists the flags in the same order the parcel stores them.
        sb.append("isCancel: ").append(isCancel).append("\n");
        sb.append("isStartNavi: ").append(isStartNavi).append("\n");

        return sb.toString();
    }
}
