/*
 * Holds one int, setNavifunc, that starts at -1, in a Parcelable data holder tagged with protocol
 * ID 80168 by the no-argument constructor. The value travels after the base class's data through
 * writeToParcel and the Parcel constructor.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqSetNaviFuncModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSetNaviFuncModel> CREATOR = new Parcelable.Creator<ReqSetNaviFuncModel>() {
        @Override
        public ReqSetNaviFuncModel createFromParcel(Parcel parcel) {
            return new ReqSetNaviFuncModel(parcel);
        }

        @Override
        public ReqSetNaviFuncModel[] newArray(int size) {
            return new ReqSetNaviFuncModel[size];
        }
    };
    /**
     * -1 is what a new instance sends when setSetNavifunc is never called; the Parcel constructor
     * replaces it with the value it reads.
     */
    public int setNavifunc = -1;

    public ReqSetNaviFuncModel() {
        setProtocolID(80168);
    }

    public ReqSetNaviFuncModel(Parcel parcel) {
        super(parcel);
        // This read happens only after super(parcel) has consumed the base data, which mirrors the
        // write order.
        this.setNavifunc = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSetNavifunc() {
        return this.setNavifunc;
    }

    public void setSetNavifunc(int setNavifunc) {
        this.setNavifunc = setNavifunc;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An instance with the default value prints "setNavifunc: -1\n".
        sb.append("setNavifunc: ");
        sb.append(this.setNavifunc);
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.setNavifunc);
    }
}
