/*
 * Carries a list of FavoritePoiInfo entries under protocol ID 30507 and reports model version 1.
 * The no-argument constructor leaves the list null until setFavoritePoiList is called.
 * writeToParcel sends the list with writeTypedList after the base fields, and the Parcel
 * constructor rebuilds it through FavoritePoiInfo.CREATOR.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.FavoritePoiInfo;

import java.util.ArrayList;

public class FavoritePoiModel extends ProtocolBaseModel {

    public ArrayList<FavoritePoiInfo> favoritePoiList;

    public FavoritePoiModel(){
        setProtocolID(30507);
    }

    public FavoritePoiModel(Parcel in) {
        super(in);
        // A null list written with writeTypedList comes back null here, not as an empty list, so
        // readers must check for null.
        favoritePoiList = in.createTypedArrayList(FavoritePoiInfo.CREATOR);
    }

    public void setFavoritePoiList(ArrayList<FavoritePoiInfo> favoritePoiList) {
        this.favoritePoiList = favoritePoiList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overrides the base version with 1; how that value is used is decided in the base class.
     */
    @Override
    public int getModelVersion() {
        return 1;
    }

    public ArrayList<FavoritePoiInfo> getFavoritePoiList() {
        return favoritePoiList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(favoritePoiList);
    }

    public static final Creator<FavoritePoiModel> CREATOR = new Creator<FavoritePoiModel>() {
        @Override
        public FavoritePoiModel createFromParcel(Parcel in) {
            return new FavoritePoiModel(in);
        }

        @Override
        public FavoritePoiModel[] newArray(int size) {
            return new FavoritePoiModel[size];
        }
    };

}
