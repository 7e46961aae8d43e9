/*
 * Carries a single integer actionType for the request with protocol ID 80134, parcelled after the
 * base model's fields. It has no constructor that takes a value. Callers create it empty and then
 * call setActionType.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqSystemKeyboardStatusInformModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSystemKeyboardStatusInformModel> CREATOR = new Parcelable.Creator<ReqSystemKeyboardStatusInformModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqSystemKeyboardStatusInformModel createFromParcel(Parcel parcel) {
            return new ReqSystemKeyboardStatusInformModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqSystemKeyboardStatusInformModel[] newArray(int i) {
            return new ReqSystemKeyboardStatusInformModel[i];
        }
    };
    public int actionType;

    public int describeContents() {
        return 0;
    }

    /**
     * actionType stays 0 until setActionType is called, so sending the model without that call
     * sends 0.
     */
    public ReqSystemKeyboardStatusInformModel() {
        setProtocolID(80134);
    }

    /**
     * Reads the int after super(parcel) returns, matching the write order in writeToParcel.
     */
    public ReqSystemKeyboardStatusInformModel(Parcel parcel) {
        super(parcel);
        this.actionType = parcel.readInt();
    }

    public int getActionType() {
        return this.actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, java.lang.Object
    public String toString() {
        // Output covers actionType only and ends with a newline.
        return "actionType: " + this.actionType + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.actionType);
    }
}
