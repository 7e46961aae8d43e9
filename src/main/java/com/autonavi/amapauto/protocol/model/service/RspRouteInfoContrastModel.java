/*
 * Returns route information, holding several routes in one list, as a Parcelable response with
 * protocol ID 80155. The Parcel constructor reads the base-class fields and then the typed list of
 * Route objects, matching the order of writeToParcel.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.Route;

import java.util.ArrayList;

/**
 * 路线信息返回
 * 80155
 */
@Keep
public class RspRouteInfoContrastModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RspRouteInfoContrastModel> CREATOR = new Parcelable.Creator<RspRouteInfoContrastModel>() {
        @Override
        public RspRouteInfoContrastModel createFromParcel(Parcel parcel) {
            return new RspRouteInfoContrastModel(parcel);
        }

        @Override
        public RspRouteInfoContrastModel[] newArray(int i) {
            return new RspRouteInfoContrastModel[i];
        }
    };

    /**
     * 路由信息，包含多条路由信息
     */
    public ArrayList<Route> route;

    public RspRouteInfoContrastModel() {
        setProtocolID(80155);
    }

    public RspRouteInfoContrastModel(Parcel parcel) {
        super(parcel);
        // Route.CREATOR rebuilds each element; a list written as null comes back null, and an
        // empty list comes back empty.
        this.route = parcel.createTypedArrayList(Route.CREATOR);
    }

    public ArrayList<Route> getRoute() {
        return this.route;
    }

    public void setRoute(ArrayList<Route> route) {
        this.route = route;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The null check avoids calling toString on an unset list and prints route: null instead.
        sb.append("route").append(": ")
                .append(this.route != null ? this.route.toString() : "null").append("\n");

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
        // Writes the list after the base class so the read side finds it in the same position.
        parcel.writeTypedList(this.route);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
