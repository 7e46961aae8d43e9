/*
 * Returns nearby charging stations as a count plus a list of Poi objects, packaged as a Parcelable
 * response with protocol ID 80192. The count and the list are carried separately, and nothing in
 * this class keeps count equal to the list size. Parcel reading follows the write order: base
 * class, then count, then the typed list.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.data.search.Poi;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.ArrayList;

/**
 * 揭示周围充电站信息返回
 */
@Keep
public class RspRevealingChargingStaInfoModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RspRevealingChargingStaInfoModel> CREATOR = new Parcelable.Creator<RspRevealingChargingStaInfoModel>() {
        @Override
        public RspRevealingChargingStaInfoModel createFromParcel(Parcel parcel) {
            return new RspRevealingChargingStaInfoModel(parcel);
        }

        @Override
        public RspRevealingChargingStaInfoModel[] newArray(int i) {
            return new RspRevealingChargingStaInfoModel[i];
        }
    };

    /**
     * 充电站计数
     */
    public int count = 0;
    /**
     * poi对象
     */
    public ArrayList<Poi> pois;

    public RspRevealingChargingStaInfoModel() {
        setProtocolID(80192);
    }

    public RspRevealingChargingStaInfoModel(Parcel parcel) {
        super(parcel);
        this.count = parcel.readInt();
        // A pois list written as null by writeTypedList is restored as null, not as an empty list.
        this.pois = parcel.createTypedArrayList(Poi.CREATOR);
    }

    public int getCount() {
        return this.count;
    }

    public ArrayList<Poi> getPois() {
        return this.pois;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPois(ArrayList<Poi> pois) {
        this.pois = pois;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Calls toString on pois only when it is non-null, so an unset list prints as pois: null.
        sb.append("count").append(": ").append(this.count).append("\n")
                .append("pois").append(": ")
                .append(this.pois != null ? this.pois.toString() : "null")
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
        // Count is written before the list; the Parcel constructor depends on this order.
        parcel.writeInt(this.count);
        parcel.writeTypedList(this.pois);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
