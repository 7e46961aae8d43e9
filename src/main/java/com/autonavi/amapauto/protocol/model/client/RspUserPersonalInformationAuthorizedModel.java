/*
 * Carries an integer authorization status under protocol ID 80186 and passes it through a Parcel.
 * The base class fields are written first, then the status as one int, and the Parcel constructor
 * used by CREATOR reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspUserPersonalInformationAuthorizedModel extends ProtocolBaseModel {
    /**
     * Stays 0 until the setter changes it or it is read from a Parcel. The code places no range on
     * the value.
     */
    public int authorizationStatus = 0;

    public RspUserPersonalInformationAuthorizedModel() {
        setProtocolID(80186);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public int getAuthorizationStatus() {
        return this.authorizationStatus;
    }

    public void setAuthorizationStatus(int authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    @Override // java.lang.Object
    public String toString() {
        // Gives one "name: value" line ending in a newline, for example "authorizationStatus:
        // 1\n".
        return "authorizationStatus: " + this.authorizationStatus + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Must stay after super.writeToParcel, because the Parcel constructor reads the base
        // fields before this int.
        parcel.writeInt(this.authorizationStatus);
    }

    public RspUserPersonalInformationAuthorizedModel(Parcel parcel) {
        super(parcel);
        // Reads the single int the writer appended. A Parcel produced by a different layout would
        // put the wrong value here.
        this.authorizationStatus = parcel.readInt();
    }

    public static final Parcelable.Creator<RspUserPersonalInformationAuthorizedModel> CREATOR = new Parcelable.Creator<RspUserPersonalInformationAuthorizedModel>() {

        public RspUserPersonalInformationAuthorizedModel createFromParcel(Parcel parcel) {
            return new RspUserPersonalInformationAuthorizedModel(parcel);
        }

        public RspUserPersonalInformationAuthorizedModel[] newArray(int size) {
            return new RspUserPersonalInformationAuthorizedModel[size];
        }
    };
}
