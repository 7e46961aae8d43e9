/*
 * Carries a keyword registration request with protocol ID 80170 across an Android Parcel: a string
 * list, a page id and a list of HotWordInfo items. writeToParcel and the Parcel constructor handle
 * these fields in the same order after the base-class part. Both include the HotWordInfo list only
 * when the base-class getDataVersion() is at least 1.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.HotWordInfo;

import java.util.ArrayList;

/**
 * 注册语音识别关键字列表
 */
@Keep
public class ReqRegistVRKeywordsModel extends ProtocolBaseModel {
    /**
     * 注册的关键词列表
     */
    public ArrayList<String> keywords;
    public String pageId;
    public ArrayList<HotWordInfo> data;

    public ArrayList<HotWordInfo> getData() {
        return this.data;
    }

    public void setData(ArrayList<HotWordInfo> arrayList) {
        this.data = arrayList;
    }

    public ReqRegistVRKeywordsModel() {
        // Only this constructor sets the protocol ID; the Parcel constructor does not call
        // setProtocolID.
        setProtocolID(80170);
    }

    public ArrayList<String> getKeywords() {
        return this.keywords;
    }

    public void setKeywords(ArrayList<String> arrayList) {
        this.keywords = arrayList;
    }

    @Override
    public int getModelVersion() {
        // Reports 1, which matches the single getDataVersion() gate that guards data.
        return 1;
    }

    public String getPageId() {
        return this.pageId;
    }

    public void setPageId(String str) {
        this.pageId = str;
    }

    @Override
    public String toString() {
        return "keywords" + ": " + (this.keywords != null ? this.keywords.toString() : "null") + "\n" + "pageId" + ": " + this.pageId + "\n" + "data" + ": " + (this.data != null ? this.data.toString() : "null") + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeStringList(this.keywords);
        parcel.writeString(this.pageId);
        // At data version 0 the HotWordInfo list is skipped; the reader must skip it under the
        // same test, or later reads would misalign.
        if (getDataVersion() >= 1) {
            parcel.writeTypedList(this.data);
        }
    }

    public ReqRegistVRKeywordsModel(Parcel parcel) {
        super(parcel);
        // Reads follow the write order: the string list, then the page id, then the gated typed
        // list. A null list written by writeStringList comes back as null.
        this.keywords = parcel.createStringArrayList();
        this.pageId = parcel.readString();
        if (getDataVersion() >= 1) {
            // At data version 0 nothing is read here, so data stays null.
            this.data = parcel.createTypedArrayList(HotWordInfo.CREATOR);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReqRegistVRKeywordsModel> CREATOR = new Parcelable.Creator<ReqRegistVRKeywordsModel>() {
        @Override
        public ReqRegistVRKeywordsModel createFromParcel(Parcel parcel) {
            return new ReqRegistVRKeywordsModel(parcel);
        }

        @Override
        public ReqRegistVRKeywordsModel[] newArray(int i) {
            return new ReqRegistVRKeywordsModel[i];
        }
    };
}
