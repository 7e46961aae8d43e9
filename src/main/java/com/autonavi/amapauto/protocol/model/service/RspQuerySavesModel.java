/*
 * Carries a list of FavoriteData items through an Android Parcel after the ProtocolBaseModel data,
 * using FavoriteData.CREATOR to rebuild each item. Instances made by either non-Parcel constructor
 * get protocol ID 80072.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.FavoriteData;

import java.util.ArrayList;

@Keep
@Deprecated
public class RspQuerySavesModel extends ProtocolBaseModel {
    public ArrayList<FavoriteData> favoriteData;

    public RspQuerySavesModel() {
        setProtocolID(80072);
    }

    /**
     * createTypedArrayList returns null when the list written was null, so favoriteData can be
     * null after unparceling.
     */
    public RspQuerySavesModel(Parcel parcel) {
        super(parcel);
        this.favoriteData = parcel.createTypedArrayList(FavoriteData.CREATOR);
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here.
     */
    public RspQuerySavesModel(ArrayList<FavoriteData> favoriteData) {
        this.setProtocolID(80072);
        this.favoriteData = favoriteData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<FavoriteData> getFavoriteData() {
        return this.favoriteData;
    }

    public void setFavoriteData(ArrayList<FavoriteData> favoriteData) {
        this.favoriteData = favoriteData;
    }

    /**
     * Prints the list's own toString, or null when there is no list.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("favoriteData").append(": ");
        builder.append(this.favoriteData != null ? this.favoriteData.toString() : "null").append("\n");
        return builder.toString();
    }

    /**
     * writeTypedList writes a null list as a marker that the Parcel constructor turns back into
     * null; each element is flattened by its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(this.favoriteData);
    }

    public static final Parcelable.Creator<RspQuerySavesModel> CREATOR = new Parcelable.Creator<RspQuerySavesModel>() {
        @Override
        public RspQuerySavesModel createFromParcel(Parcel parcel) {
            return new RspQuerySavesModel(parcel);
        }

        @Override
        public RspQuerySavesModel[] newArray(int size) {
            return new RspQuerySavesModel[size];
        }
    };
}
