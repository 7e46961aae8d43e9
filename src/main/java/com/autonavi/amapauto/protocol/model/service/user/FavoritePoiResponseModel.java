/*
 * Reports a result code under protocol ID 30509, plus a type field from data version 1 on. The
 * base class's getDataVersion() decides whether type is in the Parcel. Both the Parcel constructor
 * and writeToParcel check it, so writer and reader stay aligned only when they see the same data
 * version.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class FavoritePoiResponseModel extends ProtocolBaseModel {
    public int resultCode;
    public int type;

    public FavoritePoiResponseModel(int resultCode) {
        setProtocolID(30509);
        this.resultCode = resultCode;
    }

    public FavoritePoiResponseModel(Parcel in) {
        super(in);
        resultCode = in.readInt();
        // With a data version of 0 the Parcel holds only resultCode after the base fields and type
        // keeps its default of 0; from version 1 one more int follows.
        if (getDataVersion() >= 1) {
            type = in.readInt();
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declares version 1, the level at which the type field is included by the checks below.
     */
    @Override
    public int getModelVersion() {
        return 1;
    }

    public int getType() {
        return type;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(resultCode);
        if (getDataVersion() >= 1) {
            dest.writeInt(type);
        }
    }


    public static final Creator<FavoritePoiResponseModel> CREATOR = new Creator<FavoritePoiResponseModel>() {
        @Override
        public FavoritePoiResponseModel createFromParcel(Parcel in) {
            return new FavoritePoiResponseModel(in);
        }

        @Override
        public FavoritePoiResponseModel[] newArray(int size) {
            return new FavoritePoiResponseModel[size];
        }
    };
}
