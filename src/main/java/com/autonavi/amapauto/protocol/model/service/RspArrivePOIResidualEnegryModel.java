/*
 * Carries one double, the residual energy on reaching a POI, as a Parcelable message built on
 * ProtocolBaseModel. A sender uses the no-arg constructor, which stamps protocol ID 80188, sets
 * the value and flattens it with writeToParcel. A receiver rebuilds it through CREATOR, which
 * calls the Parcel constructor. Both directions handle the base class first, so the double follows
 * the base fields in the stream.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 到达POI时的剩余能量
 */
@Keep
public class RspArrivePOIResidualEnegryModel extends ProtocolBaseModel {
    /**
     * Android finds this static field by its exact name when unparceling, so it must keep the name
     * CREATOR and stay public static final.
     */
    public static final Parcelable.Creator<RspArrivePOIResidualEnegryModel> CREATOR = new Parcelable.Creator<RspArrivePOIResidualEnegryModel>() {

        @Override
        public RspArrivePOIResidualEnegryModel createFromParcel(Parcel source) {
            return new RspArrivePOIResidualEnegryModel(source);
        }

        @Override
        public RspArrivePOIResidualEnegryModel[] newArray(int size) {
            return new RspArrivePOIResidualEnegryModel[size];
        }
    };
    /**
     * 到达POI时的剩余能量
     */
    public double arrivePOIResidualEnegry;

    public RspArrivePOIResidualEnegryModel() {
        super();
        setProtocolID(80188);
    }

    /**
     * Reads in the order writeToParcel writes: base fields through super(in), then the double.
     * Reading the double before super(in) would shift every value. No setProtocolID call is made
     * here.
     */
    public RspArrivePOIResidualEnegryModel(Parcel in) {
        super(in);
        arrivePOIResidualEnegry = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(arrivePOIResidualEnegry);
    }

    /**
     * 获取到达POI时的剩余能量
     *
     * @return 到达POI时的剩余能量
     */
    public double getArrivePOIResidualEnegry() {
        return arrivePOIResidualEnegry;
    }

    /**
     * 设置到达POI时的剩余能量
     *
     * @param arrivePOIResidualEnegry 到达POI时的剩余能量
     */
    public void setArrivePOIResidualEnegry(double arrivePOIResidualEnegry) {
        this.arrivePOIResidualEnegry = arrivePOIResidualEnegry;
    }

    @Override
    public String toString() {
        return "arrivePOIResidualEnegry: " + arrivePOIResidualEnegry + '\n';
    }
}
