/*
 * Parcelable request carrying one int action type for a fatigue-driving broadcast, tagged with
 * protocol id 80073 when created in code. In the parcel the int follows the base class's data;
 * writeToParcel writes it there and the Parcel constructor reads it back from the same position.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqFatigueDrivingBroadcastModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqFatigueDrivingBroadcastModel> CREATOR = new Parcelable.Creator<ReqFatigueDrivingBroadcastModel>() {
        @Override
        public ReqFatigueDrivingBroadcastModel createFromParcel(Parcel parcel) {
            return new ReqFatigueDrivingBroadcastModel(parcel);
        }

        @Override
        public ReqFatigueDrivingBroadcastModel[] newArray(int i) {
            return new ReqFatigueDrivingBroadcastModel[i];
        }
    };
    /**
     * Stored exactly as given, with no range enforced here; it defaults to 0.
     */
    public int actionType;

    public ReqFatigueDrivingBroadcastModel() {
        setProtocolID(80073);
    }

    public ReqFatigueDrivingBroadcastModel(int actionType) {
        setProtocolID(80073);
        this.actionType = actionType;
    }

    public ReqFatigueDrivingBroadcastModel(Parcel parcel) {
        super(parcel);
        this.actionType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getActionType() {
        return this.actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public String toString() {
        // Example: an actionType of 2 gives "actionType: 2\n".
        return "actionType: " + this.actionType + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.actionType);
    }
}
