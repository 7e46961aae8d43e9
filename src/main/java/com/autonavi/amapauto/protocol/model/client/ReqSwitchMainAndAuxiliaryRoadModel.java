/*
 * Holds one integer type for the request with protocol ID 80107 and passes it through a Parcel.
 * writeToParcel writes the base model's fields and then type, and the Parcel constructor reads
 * them back in that order. The two methods must therefore change together.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqSwitchMainAndAuxiliaryRoadModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSwitchMainAndAuxiliaryRoadModel> CREATOR = new Parcelable.Creator<ReqSwitchMainAndAuxiliaryRoadModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqSwitchMainAndAuxiliaryRoadModel createFromParcel(Parcel parcel) {
            return new ReqSwitchMainAndAuxiliaryRoadModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqSwitchMainAndAuxiliaryRoadModel[] newArray(int i) {
            return new ReqSwitchMainAndAuxiliaryRoadModel[i];
        }
    };
    /**
     * Plain int with no range declared or checked here. It is 0 when the no-argument constructor
     * is used.
     */
    public int type;

    public int describeContents() {
        return 0;
    }

    public ReqSwitchMainAndAuxiliaryRoadModel() {
        setProtocolID(80107);
    }

    public ReqSwitchMainAndAuxiliaryRoadModel(int type) {
        setProtocolID(80107);
        this.type = type;
    }

    /**
     * setProtocolID is not called on this path, so the protocol ID depends on what super(parcel)
     * restores.
     */
    public ReqSwitchMainAndAuxiliaryRoadModel(Parcel parcel) {
        super(parcel);
        this.type = parcel.readInt();
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, java.lang.Object
    public String toString() {
        // Prints only type, followed by a newline.
        return "type: " + this.type + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.type);
    }
}
