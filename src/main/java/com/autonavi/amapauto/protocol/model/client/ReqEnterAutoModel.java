/*
 * Parcelable request carrying one string, sourceApp, under protocol id 80044. writeToParcel
 * appends the string after the base class's data, and the Parcel constructor reads it back from
 * that same position.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqEnterAutoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqEnterAutoModel> CREATOR = new Parcelable.Creator<ReqEnterAutoModel>() {
        @Override
        public ReqEnterAutoModel createFromParcel(Parcel parcel) {
            return new ReqEnterAutoModel(parcel);
        }

        @Override
        public ReqEnterAutoModel[] newArray(int i) {
            return new ReqEnterAutoModel[i];
        }
    };
    /**
     * May be null; writeString and readString carry a null through the parcel and return it as
     * null.
     */
    public String sourceApp;

    public ReqEnterAutoModel() {
        setProtocolID(80044);
    }

    public ReqEnterAutoModel(Parcel parcel) {
        super(parcel);
        this.sourceApp = parcel.readString();
    }

    public ReqEnterAutoModel(String sourceApp) {
        setProtocolID(80044);
        this.sourceApp = sourceApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSourceApp() {
        return this.sourceApp;
    }

    public void setSourceApp(String sourceApp) {
        this.sourceApp = sourceApp;
    }

    @Override
    public String toString() {
        // When the field is unset, this prints "sourceApp: null" followed by a newline.
        return "sourceApp: " + this.sourceApp + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.sourceApp);
    }
}
