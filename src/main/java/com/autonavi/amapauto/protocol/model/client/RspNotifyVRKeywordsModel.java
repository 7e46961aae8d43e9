/*
 * Reports whether the current page supports voice operation under protocol ID 80171. It carries a
 * keyword and a page ID, plus optional id, func and value strings for filtering or sorting. Both
 * writeToParcel and the Parcel constructor include the three extra strings only when
 * getDataVersion() is above 0. Writer and reader therefore agree as long as both see the same data
 * version.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 当前界面是否支持语音操作回调消息
 *
 */
@Keep
public class RspNotifyVRKeywordsModel extends ProtocolBaseModel {

    /**
     * 是否支持语音的关键字
     */
    public String keyword;

    /**
     * 页面描述
     */
    public String pageId;

    /**
     * 唯一标识
     */
    public String id;

    /**
     * 筛选,排序等功能
     */
    public String func;

    /**
     * 筛选,排序参数内容
     */
    public String value;

    public RspNotifyVRKeywordsModel() {
        setProtocolID(80171);
    }

    /**
     * getDataVersion() is checked only after super(in) has read the base part. When it is 0, id,
     * func and value are never read and stay null.
     */
    public RspNotifyVRKeywordsModel(Parcel in) {
        super(in);
        keyword = in.readString();
        pageId = in.readString();
        if (getDataVersion() > 0) {
            id = in.readString();
            func = in.readString();
            value = in.readString();
        }
    }

    public static final Parcelable.Creator<RspNotifyVRKeywordsModel> CREATOR = new Parcelable.Creator<RspNotifyVRKeywordsModel>() {
        @Override
        public RspNotifyVRKeywordsModel createFromParcel(Parcel in) {
            return new RspNotifyVRKeywordsModel(in);
        }

        @Override
        public RspNotifyVRKeywordsModel[] newArray(int size) {
            return new RspNotifyVRKeywordsModel[size];
        }
    };

    /**
     * 是否支持语音的关键字
     *
     * @return keyword
     *
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * 页面描述
     *
     */
    public String getPageId() {
        return pageId;
    }

    public String getId() {
        return id;
    }

    /**
     * 筛选,排序等功能
     */
    public String getFunc() {
        return func;
    }

    /**
     * 筛选,排序参数内容
     */
    public String getValue() {
        return value;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 设置是否支持语音关键字
     *
     * @param keyword 是否支持语音的关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 设置页面描述
     *
     * @param pageId 页面描述
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Reports model version 1; the parcelling code here branches on getDataVersion(), not on this
     * value.
     */
    @Override
    public int getModelVersion() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(keyword);
        dest.writeString(pageId);
        // Must use the same > 0 test as the constructor. If the two disagree, the reader would
        // consume or skip three strings the writer did not match, shifting anything read
        // afterwards.
        if (getDataVersion() > 0) {
            dest.writeString(id);
            dest.writeString(func);
            dest.writeString(value);
        }
    }

    @Override
    public String toString() {
        // Always prints all five fields, so id, func and value show as null after a version-0
        // parcel is read.
        return "keyword" + ": " + keyword + "\n" + "pageId" + ": " + pageId + "\n" + "id" + ": " + id+"\n" + "func" + ": " +   func + "\n"+ "value" + ": " + value + "\n";
    }
}
