/*
 * Carries a text string for the request with protocol ID 80082 and moves it through a Parcel after
 * the base model's fields. The string is written with writeString and read with readString. A null
 * playSoundText therefore comes back as null, not as text.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqTTStextforAutoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqTTStextforAutoModel> CREATOR = new Parcelable.Creator<ReqTTStextforAutoModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqTTStextforAutoModel createFromParcel(Parcel parcel) {
            return new ReqTTStextforAutoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqTTStextforAutoModel[] newArray(int i) {
            return new ReqTTStextforAutoModel[i];
        }
    };
    /**
     * May be null, since neither the constructor nor the setter checks it. In that case toString
     * prints "playSoundText: null".
     */
    public String playSoundText;

    public int describeContents() {
        return 0;
    }

    public ReqTTStextforAutoModel() {
        setProtocolID(80082);
    }

    /**
     * Reads the string after the base fields, in the same position where writeToParcel puts it.
     */
    public ReqTTStextforAutoModel(Parcel parcel) {
        super(parcel);
        this.playSoundText = parcel.readString();
    }

    /**
     * Sets the protocol ID as well as the text, just as the no-argument constructor does.
     */
    public ReqTTStextforAutoModel(String playSoundText) {
        setProtocolID(80082);
        this.playSoundText = playSoundText;
    }

    public String getPlaySoundText() {
        return this.playSoundText;
    }

    public void setPlaySoundText(String playSoundText) {
        this.playSoundText = playSoundText;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, java.lang.Object
    public String toString() {
        return "playSoundText: " + this.playSoundText + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.playSoundText);
    }
}
