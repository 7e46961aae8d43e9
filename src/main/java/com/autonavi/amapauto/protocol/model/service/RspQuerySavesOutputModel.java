/*
 * Carries a list of favorite entries across Android IPC as a Parcelable response tagged with
 * protocol ID 80172. The creator rebuilds an instance through the Parcel constructor, which reads
 * the base-class fields first and then the typed list, matching the order writeToParcel writes
 * them.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.NewFavoriteData;

import java.util.ArrayList;

/**
 * 返回收藏点数据
 */
@Keep
public class RspQuerySavesOutputModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RspQuerySavesOutputModel> CREATOR = new Parcelable.Creator<RspQuerySavesOutputModel>() {
        @Override
        public RspQuerySavesOutputModel createFromParcel(Parcel parcel) {
            return new RspQuerySavesOutputModel(parcel);
        }

        @Override
        public RspQuerySavesOutputModel[] newArray(int i) {
            return new RspQuerySavesOutputModel[i];
        }
    };

    /**
     * 收藏点
     */
    public ArrayList<NewFavoriteData> favoriteData;

    public RspQuerySavesOutputModel() {
        setProtocolID(80172);
    }

    public RspQuerySavesOutputModel(Parcel parcel) {
        super(parcel);
        // A null list written by writeTypedList comes back here as null rather than empty, so
        // readers must check for null.
        this.favoriteData = parcel.createTypedArrayList(NewFavoriteData.CREATOR);
    }

    public ArrayList<NewFavoriteData> getFavoriteData() {
        return this.favoriteData;
    }

    public void setFavoriteData(ArrayList<NewFavoriteData> favoriteData) {
        this.favoriteData = favoriteData;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The null check avoids calling toString on an unset list, so the output reads
        // favoriteData: null instead of throwing.
        sb.append("favoriteData").append(": ")
                .append(this.favoriteData != null ? this.favoriteData.toString() : "null")
                .append("\n");

        return sb.toString();
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     *
     * @param parcel 对象序列化的目标类
     * @param i      用于确定结果的行为或标志
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeTypedList(this.favoriteData);
    }

    /**
     * Zero means no special content, such as a file descriptor, is flagged for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
