/*
 * Asks to return to the map, carrying one type value annotated to the range 0..0. The int
 * constructor tags it with protocol ID 30001. There is no no-argument constructor, so callers must
 * always supply type. In the Parcel it is the base fields followed by type.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 返回到地图的消息请求模型
 */
@Keep
public class BackToMapModel extends ProtocolBaseModel {
    /**
     * type 默认为0,其他暂时未定义
     */
    @FieldConstraint(minValue = 0, maxValue = 0)
    public int type = 0;

    public static final Parcelable.Creator<BackToMapModel> CREATOR = new Parcelable.Creator<BackToMapModel>() {
        @Override
        public BackToMapModel createFromParcel(Parcel source) {
            return new BackToMapModel(source);
        }

        @Override
        public BackToMapModel[] newArray(int size) {
            return new BackToMapModel[size];
        }
    };


    public BackToMapModel(int type) {
        // No range check happens here; the 0..0 range is declared only on the field's annotation.
        this.type = type;
        setProtocolID(30001);
    }

    public BackToMapModel(Parcel in) {
        super(in);
        // Read after super(in) so it lines up with the int writeToParcel adds after the base
        // fields.
        this.type = in.readInt();
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
