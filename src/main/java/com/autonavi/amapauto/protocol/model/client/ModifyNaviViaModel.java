/*
 * Asks to add, move or clear a waypoint during navigation. It carries the waypoint as a
 * ProtocolPoi together with an action code, a dev int and a json string. The no-argument
 * constructor tags it with protocol ID 30409 and leaves action at 0. In the Parcel the base fields
 * are followed by dev, the POI, action and json, and the Parcel constructor reads them back in
 * that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolPoi;

import unnamed.FieldConstraint;

/**
 * 修改导航途经点的消息请求模型
 */
@Keep
public class ModifyNaviViaModel extends ProtocolBaseModel {
    public int dev = 0;

    /**
     * 途径点POI
     */
    @FieldConstraint(isMustFill = true)
    public ProtocolPoi viaProtocolPoi;

    /**
     * 途径点操作
     * 0:增加途径点
     * 1:修改途径点位置
     * 20:清除途径点(不需要poi)
     */
    public int action = 0;
    public String json;

    public static final Parcelable.Creator<ModifyNaviViaModel> CREATOR = new Parcelable.Creator<ModifyNaviViaModel>() {
        @Override
        public ModifyNaviViaModel createFromParcel(Parcel source) {
            return new ModifyNaviViaModel(source);
        }

        @Override
        public ModifyNaviViaModel[] newArray(int size) {
            return new ModifyNaviViaModel[size];
        }
    };

    public ModifyNaviViaModel() {
        setProtocolID(30409);
    }

    public ModifyNaviViaModel(Parcel in) {
        super(in);
        this.dev = in.readInt();
        // The POI is read with ProtocolPoi's class loader. A POI written as null, which the
        // action-20 clear case doesn't need, comes back as null.
        this.viaProtocolPoi = in.readParcelable(ProtocolPoi.class.getClassLoader());
        this.action = in.readInt();
        json = in.readString();

    }

    public int getAction() {
        return action;
    }

    public int getDev() {
        return dev;
    }

    public String getJson() {
        return json;
    }

    public ProtocolPoi getViaProtocolPoi() {
        return viaProtocolPoi;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setDev(int dev) {
        this.dev = dev;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setViaProtocolPoi(ProtocolPoi viaProtocolPoi) {
        this.viaProtocolPoi = viaProtocolPoi;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(this.dev);
        // Must stay between dev and action; moving it would break the read order in the Parcel
        // constructor.
        dest.writeParcelable(this.viaProtocolPoi, flags);
        dest.writeInt(this.action);
        dest.writeString(json);
    }
}
