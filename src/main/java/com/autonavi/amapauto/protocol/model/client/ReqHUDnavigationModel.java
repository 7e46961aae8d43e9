/*
 * Request holding one int, hudIsOpen, tagged with protocol ID 80074 by both sending constructors.
 * The value is parceled after the inherited base fields and read back in that order, and toString
 * renders it as one labelled line.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqHUDnavigationModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqHUDnavigationModel> CREATOR = new Parcelable.Creator<ReqHUDnavigationModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqHUDnavigationModel createFromParcel(Parcel parcel) {
            return new ReqHUDnavigationModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqHUDnavigationModel[] newArray(int i) {
            return new ReqHUDnavigationModel[i];
        }
    };
    /**
     * Plain int with no range check in the setter or the constructors; it stays 0 when the empty
     * constructor is used.
     */
    public int hudIsOpen;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getHudIsOpen() {
        return this.hudIsOpen;
    }

    public void setHudIsOpen(int hudIsOpen) {
        this.hudIsOpen = hudIsOpen;
    }

    public ReqHUDnavigationModel() {
        setProtocolID(80074);
    }

    /**
     * One-step alternative to the empty constructor plus setHudIsOpen.
     */
    public ReqHUDnavigationModel(int hudIsOpen) {
        setProtocolID(80074);
        this.hudIsOpen = hudIsOpen;
    }

    public ReqHUDnavigationModel(Parcel parcel) {
        super(parcel);
        this.hudIsOpen = parcel.readInt();
    }

    @Override
    public String toString() {
        return "hudIsOpen: " + this.hudIsOpen + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.hudIsOpen);
    }
}
