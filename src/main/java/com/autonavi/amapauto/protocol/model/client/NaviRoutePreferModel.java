/*
 * Carries a route preference. strategy is annotated with an allowed set that includes its default
 * of -1, and newStrategy is a second value sent only when the data version is at least 1. The int
 * constructor tags the model with protocol ID 30405 and sets strategy. In the Parcel the base
 * fields are followed by strategy and json, then newStrategy under that version check.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 导航偏好消息请求模型
 */
@Keep
public class NaviRoutePreferModel extends ProtocolBaseModel {
    /**
     * 导航偏好
     */
    @FieldConstraint(intValues = {1, 2, 3, 4, 5, 6, 7, 8, 20, 24, -1})
    public int strategy = -1;

    /**
     * -100 is the value a reader keeps when getDataVersion() is below 1 and the int was never
     * written.
     */
    public int newStrategy = -100;

    public String json;

    public static final Parcelable.Creator<NaviRoutePreferModel> CREATOR = new Parcelable.Creator<NaviRoutePreferModel>() {
        @Override
        public NaviRoutePreferModel createFromParcel(Parcel source) {
            return new NaviRoutePreferModel(source);
        }

        @Override
        public NaviRoutePreferModel[] newArray(int size) {
            return new NaviRoutePreferModel[size];
        }
    };

    public NaviRoutePreferModel(int strategy) {
        setProtocolID(30405);
        this.strategy = strategy;
    }

    public NaviRoutePreferModel(Parcel in) {
        super(in);
        strategy = in.readInt();
        json = in.readString();

        if (getDataVersion() >= 1) {
            newStrategy = in.readInt();
        }
    }


    public String getJson() {
        return json;
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    public int getNewStrategy() {
        return newStrategy;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setNewStrategy(int newStrategy) {
        this.newStrategy = newStrategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.strategy);
        dest.writeString(json);

        if (getDataVersion() >= 1) {
            // Uses the same check as the Parcel constructor, so the reader consumes exactly the
            // ints that were written.
            dest.writeInt(newStrategy);
        }
    }
}
