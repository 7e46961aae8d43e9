/*
 * Carries a keyword string and an int searchType as a Parcelable data holder, tagged with protocol
 * ID 80162 by the no-argument constructor. writeToParcel sends the base class's data, then
 * keyword, then searchType, and the Parcel constructor reads them back in that same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 搜索沿途特殊点
 */
@Keep
public class ReqSearchAlongBySpecialPointModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSearchAlongBySpecialPointModel> CREATOR = new Parcelable.Creator<ReqSearchAlongBySpecialPointModel>() {
        @Override
        public ReqSearchAlongBySpecialPointModel createFromParcel(Parcel parcel) {
            return new ReqSearchAlongBySpecialPointModel(parcel);
        }

        @Override
        public ReqSearchAlongBySpecialPointModel[] newArray(int size) {
            return new ReqSearchAlongBySpecialPointModel[size];
        }
    };
    public String keyword;
    /**
     * Starts at 0 on instances from the no-argument constructor, and keyword stays null until it
     * is set.
     */
    public int searchType = 0;

    public ReqSearchAlongBySpecialPointModel() {
        setProtocolID(80162);
    }

    public ReqSearchAlongBySpecialPointModel(Parcel parcel) {
        super(parcel);
        // A string followed by an int, mirroring writeToParcel; a null keyword survives the round
        // trip, because Parcel.writeString accepts null and readString returns it.
        this.keyword = parcel.readString();
        this.searchType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public int getSearchType() {
        return this.searchType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public String toString() {
        // For keyword "gas" and searchType 1 the output is "keyword: gas\nsearchType: 1\n".
        StringBuilder sb = new StringBuilder();
        sb.append("keyword: ");
        sb.append(this.keyword);
        sb.append("\n");
        sb.append("searchType: ");
        sb.append(this.searchType);
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.keyword);
        parcel.writeInt(this.searchType);
    }
}
