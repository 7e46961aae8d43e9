/*
 * Models a payload-free request whose only distinguishing content is the protocol ID set by the
 * no-argument constructor. Parceling delegates entirely to the base class in both directions, so a
 * received copy holds just what super(in) restores.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqRestoreDefaultSettingsModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqRestoreDefaultSettingsModel> CREATOR = new Parcelable.Creator<ReqRestoreDefaultSettingsModel>() {
        public ReqRestoreDefaultSettingsModel createFromParcel(Parcel in) {
            return new ReqRestoreDefaultSettingsModel(in);
        }

        public ReqRestoreDefaultSettingsModel[] newArray(int size) {
            return new ReqRestoreDefaultSettingsModel[size];
        }
    };

    /**
     * The Parcel constructor does not repeat this call, so a rebuilt copy depends on the base data
     * for its ID.
     */
    public ReqRestoreDefaultSettingsModel() {
        setProtocolID(80043);
    }

    public ReqRestoreDefaultSettingsModel(Parcel in) {
        super(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        return b.toString();
    }
}
