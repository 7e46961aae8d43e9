/*
 * Carries one traffic text string across a Parcel boundary, on top of the base protocol model. The
 * String constructor tags new instances with protocol id 30003. The Parcel constructor lets
 * super(parcel) read the base fields and then reads the text, in the same order writeToParcel
 * uses.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ShowTrafficModel extends ProtocolBaseModel {
    @FieldConstraint(isMustFill = true)
    public String trafficText = "";

    public static final Parcelable.Creator<ShowTrafficModel> CREATOR = new Parcelable.Creator<ShowTrafficModel>() {
        @Override
        public ShowTrafficModel createFromParcel(Parcel in) {
            return new ShowTrafficModel(in);
        }

        @Override
        public ShowTrafficModel[] newArray(int size) {
            return new ShowTrafficModel[size];
        }
    };

    public ShowTrafficModel(Parcel parcel) {
        super(parcel);
        // readString can return null here, which replaces the empty-string default set by the
        // field initializer.
        this.trafficText = parcel.readString();
    }

    public ShowTrafficModel(String trafficText) {
        this.trafficText = trafficText;
        this.setProtocolID(30003);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTrafficText() {
        return trafficText;
    }

    public void setTrafficText(String trafficText) {
        this.trafficText = trafficText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, because the Parcel constructor reads the base fields
        // first and expects the text next.
        dest.writeString(this.trafficText);
    }
}
