/*
 * Parcelable request holding a single int drive-mode state, stamped with protocol id 80036 when
 * built in code. writeToParcel appends the int after the base class's data, and the Parcel
 * constructor reads the base data and then that int, so the two methods must stay in step.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqDrivingModeChangeNotifyModel extends ProtocolBaseModel {
    /**
     * Android looks up this public static field to rebuild instances. createFromParcel defers to
     * the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ReqDrivingModeChangeNotifyModel> CREATOR = new Parcelable.Creator<ReqDrivingModeChangeNotifyModel>() {
        @Override
        public ReqDrivingModeChangeNotifyModel createFromParcel(Parcel parcel) {
            return new ReqDrivingModeChangeNotifyModel(parcel);
        }

        @Override
        public ReqDrivingModeChangeNotifyModel[] newArray(int i) {
            return new ReqDrivingModeChangeNotifyModel[i];
        }
    };
    public int drivemodeState;

    public ReqDrivingModeChangeNotifyModel() {
        setProtocolID(80036);
    }

    public ReqDrivingModeChangeNotifyModel(int drivemodeState) {
        setProtocolID(80036);
        this.drivemodeState = drivemodeState;
    }

    /**
     * This constructor does not call setProtocolID; only super(parcel) runs before the field is
     * read.
     */
    public ReqDrivingModeChangeNotifyModel(Parcel parcel) {
        super(parcel);
        this.drivemodeState = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDrivemodeState() {
        return this.drivemodeState;
    }

    public void setDrivemodeState(int drivemodeState) {
        this.drivemodeState = drivemodeState;
    }

    @Override
    public String toString() {
        return "drivemodeState: " + this.drivemodeState + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.drivemodeState);
    }
}
