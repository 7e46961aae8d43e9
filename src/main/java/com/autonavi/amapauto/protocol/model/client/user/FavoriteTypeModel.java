/*
 * Requests saved favorite data for home, company or both, as a Parcelable protocol message tagged
 * with ID 30507 on ProtocolBaseModel. Its only payload is one int, written after the base data and
 * read back from the same place.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class FavoriteTypeModel extends ProtocolBaseModel {
    public static final int FAVORITE_TYPE_HOME = 1;// 获取家的数据
    public static final int FAVORITE_TYPE_COMPANY = 2;// 获取公司的数据
    public static final int FAVORITE_TYPE_HOME_AND_COMPANY = 3;// 公司和家的数据都获取
    /**
     * The declared range 1 to 3 matches the three constants above, and value 3 asks for both home
     * and company. The no-argument constructor leaves this field at 0, outside that range, until
     * the setter runs.
     */
    @FieldConstraint(maxValue = 3, minValue = 1, isMustFill = true)
    public int requestFavoriteType;// 请求收藏点的数据的类型，1家，2公司，3都获取

    public FavoriteTypeModel() {
        this.setProtocolID(30507);
    }

    public FavoriteTypeModel(int requesttype) {
        this.setProtocolID(30507);
        this.requestFavoriteType = requesttype;
    }

    public FavoriteTypeModel(Parcel in) {
        // Reads the base data first, then the single int, mirroring writeToParcel.
        super(in);
        this.requestFavoriteType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRequestFavoriteType() {
        return requestFavoriteType;
    }

    public void setRequestFavoriteType(int requestFavoriteType) {
        this.requestFavoriteType = requestFavoriteType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.requestFavoriteType);
    }

    /**
     * Parcelable factory that rebuilds requests through the Parcel constructor.
     */
    public static final Parcelable.Creator<FavoriteTypeModel> CREATOR = new Parcelable.Creator<FavoriteTypeModel>() {
        @Override
        public FavoriteTypeModel createFromParcel(Parcel source) {
            return new FavoriteTypeModel(source);
        }

        @Override
        public FavoriteTypeModel[] newArray(int size) {
            return new FavoriteTypeModel[size];
        }
    };
}
