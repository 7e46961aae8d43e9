/*
 * Holds changeType and favoriteType codes, a place's ID, name and address, and a sourceFlag, under
 * protocol ID 30508. The full constructor fills every field and setters allow later edits. After
 * the base fields, three ints and three strings are written in a fixed order (changeType,
 * favoriteType, poiId, poiName, poiAddress, sourceFlag), and the Parcel constructor reads that
 * same order. Adding or moving a field on one side only shifts every later value.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ChangedFavoritePoiModel extends ProtocolBaseModel {

    public int changeType;

    public int favoriteType;
    public String poiId;
    public String poiName;

    public String poiAddress;

    public int sourceFlag;

    /**
     * Mirrors writeToParcel field for field, so any reordering breaks decoding of every later
     * field; strings may come back null when null was written.
     */
    public ChangedFavoritePoiModel(Parcel in) {
        super(in);
        changeType = in.readInt();
        favoriteType = in.readInt();
        poiId = in.readString();
        poiName = in.readString();
        poiAddress = in.readString();
        sourceFlag = in.readInt();
    }


    /**
     * The parameter order differs from the field and Parcel order (poiId comes before changeType
     * here), so callers must follow this signature rather than the layout in the Parcel.
     */
    public ChangedFavoritePoiModel(String poiId, int changeType,
                                   int favoriteType, String poiName, String poiAddress, int sourceFlag) {
        setProtocolID(30508);
        this.poiId = poiId;
        this.changeType = changeType;
        this.favoriteType = favoriteType;
        this.poiName = poiName;
        this.poiAddress = poiAddress;
        this.sourceFlag = sourceFlag;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public String getPoiId() {
        return poiId;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Layout after the base fields: int changeType, int favoriteType, the three strings, then
        // int sourceFlag last.
        dest.writeInt(changeType);
        dest.writeInt(favoriteType);
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeString(poiAddress);
        dest.writeInt(sourceFlag);
    }

    public static final Creator<ChangedFavoritePoiModel> CREATOR = new Creator<ChangedFavoritePoiModel>() {
        @Override
        public ChangedFavoritePoiModel createFromParcel(Parcel in) {
            return new ChangedFavoritePoiModel(in);
        }

        @Override
        public ChangedFavoritePoiModel[] newArray(int size) {
            return new ChangedFavoritePoiModel[size];
        }
    };
}
